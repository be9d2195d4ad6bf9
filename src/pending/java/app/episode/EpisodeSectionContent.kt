/*
 * Composable content that passes the comment dialog's text, progress, mentions and share flag,
 * along with the screen's callbacks, to a_2.c.
 */
package app.episode

import androidx.appcompat.app.a_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.comment.draft.ClickDismissAction
import app.podcast.ui2.CommentsDialogUIModel
import app.home.model.MinimalUserUiModel

class EpisodeSectionContent(
    private val playerState: CommentsDialogUIModel,
    private val navigator: MinimalUserUiModel,
    private val onPlay: (String) -> Unit,
    private val onCommentClick: () -> Unit,
    private val onShare: (String?) -> Unit,
    private val episodeId: String,
    private val onSubscribe: () -> Unit,
    private val uiState: MutableState<Boolean>


) {
    // The scope receiver is not used by the content.
    @Composable
    operator fun invoke(scope: Any) {

       // The arguments are positional, so reordering them changes which value each parameter
       // receives.
       a_2.c(
           navigator,
           playerState.commentText,
           playerState.charCountProgress,
           onPlay,
           remember(onCommentClick) {
               // remember, keyed on onCommentClick, keeps one ClickDismissAction across
               // recompositions and builds a new one only when that callback changes; it also
               // captures uiState and the constant 1.
               ClickDismissAction(onCommentClick, uiState, 1)
           },
           playerState.enableAddButton,
           playerState.mentions,
           onShare,
           playerState.showMentionsDialog,
           episodeId,
           playerState.isShareToTimeline,
           onSubscribe
       )
    }

}
