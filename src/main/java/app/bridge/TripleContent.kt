package app.bridge

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.fragment.app.Fragment
import app.commentsmodel.CommentsUiState
import app.playlist2.PlaylistUIState

/**
 * The playlist comments sheet ([kind] 1): the comments of [commentsState] under the playlist's name read from
 * [headerState]; a click on a comment's author opens the user.
 */
class TripleContent(
    private val commentsState: Any?,
    private val fragment: Any?,
    private val headerState: Any?,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val comments = ((commentsState as? State<*>)?.value ?: commentsState) as? CommentsUiState
        val header = (headerState as? State<*>)?.value as? PlaylistUIState
        val owner = fragment as Fragment
        ScreenPieceList.draw(
            composer, ScreenPieceList.label(header?.playlist), comments?.comments.orEmpty(),
            { comment -> (comment as? app.commentsmodel.CommentItem)?.let { navigation.FragmentExtensions.navigate(app.playlist2.ActionToUserIdentity(it.author.id), owner) } }, emptyList(),
        )
    }
}
