package app.bridge

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import app.articleui.ArticleUiState
import app.audiobook.details.AudioBookDetailsUIState
import app.audiobookui.AudioBookUiState
import app.lambda.MultiLambda
import app.lambda.NoRequest
import app.options.AddTimelineCommentOption
import app.state.ContentLoaded
import com.telberia.podcast.modules.home.audio_book.presentation.AudioBookDetailsFragment

/**
 * The body of the article ([kind] 0) and audio book ([kind] 1) details screens: the loaded content of [uiState]
 * with its message (a failed load: the failure's message), and, for a reader without access, the access button (its label from [uiState]) which asks
 * for the access an audio book needs ([askForAccess]: the premium features dialog, or sign-in); an audio book's author opens the author's page, and with access
 * its play button plays it. The other states are passed on by the screens for
 * their sheets and dialogs, which the screens draw themselves.
 */
class ArticleScreenContent(
    private val fragment: Any?,
    private val uiState: Any?,
    private val state: Any?,
    private val view: Any?,
    private val confirmDialogState: Any?,
    private val playerExpandedState: Any?,
    private val commentsSheetState: Any?,
    private val commentsUiState: Any?,
    private val priraRaState: Any?,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val content: Any?
        val message: Any?
        val buttonLabel: Int
        val hasAccess: Boolean
        when (val ui = uiState) {
            is ArticleUiState -> { content = ui.content; message = ui.message; buttonLabel = ui.buttonLabel; hasAccess = ui.hasAccess }
            is AudioBookUiState -> { content = ui.content; message = ui.message; buttonLabel = ui.buttonLabel; hasAccess = ui.hasAccess }
            else -> { content = null; message = null; buttonLabel = 0; hasAccess = true }
        }
        // An audio book's failed load shows its message with Try again, which loads the book again, as the first commit's
        // audio book screen draws its failed result (AudioBookDetailsFragment.screenContent: e_2.h(onRetry, error)).
        if (kind == 1 && content is app.state.ContentError) return android.support.v4.media.session.e_2.h({ (fragment as AudioBookDetailsFragment).viewModel().getAudioBook() }, content.messageRes, 0, composer, 0)
        val data = (content as? ContentLoaded)?.data ?: content.takeIf { it !is app.state.ContentLoading } // while loading: no title
        val buttons = if (!hasAccess && buttonLabel != 0) {
            listOf(ScreenPieceList.Button(null, buttonLabel) {
                ((state as? State<*>)?.value as? AudioBookDetailsUIState)?.audioBook?.let { askForAccess(fragment as androidx.fragment.app.Fragment, it.mediaContentData, it.info.access) }
            })
        } else {
            emptyList()
        }
        // The audio book's author opens the author's page (the view model's navigation event).
        val author = ((state as? State<*>)?.value as? AudioBookDetailsUIState)?.audioBook?.author
        val authorButton = if (kind == 1 && author != null) {
            listOf(ScreenPieceList.Button(author.name, 0) {
                (fragment as AudioBookDetailsFragment).viewModel().onAuthorClicked()
            })
        } else {
            emptyList()
        }
        // With access, the audio book's play button (its label from [uiState]) plays or pauses it (the view model's togglePlaying).
        val playButton = if (kind == 1 && hasAccess && content is ContentLoaded) {
            listOf(ScreenPieceList.Button(null, buttonLabel) { (fragment as AudioBookDetailsFragment).viewModel().togglePlaying() })
        } else {
            emptyList()
        }
        // "Add to timeline" (the options pick's AddTimelineCommentOption, MultiLambda 14) asks for the comment editor,
        // which opens with the audio book as its draft (MultiLambda 13).
        val book = (state as? State<*>)?.value as? AudioBookDetailsUIState
        val timelineButton = if (kind == 1 && book != null && content is ContentLoaded) {
            listOf(ScreenPieceList.Button(null, com.telberia.podcast.R.string.social_add_to_timeline) {
                MultiLambda(14, fragment, androidx.compose.runtime.mutableStateOf<Any?>(NoRequest)).invoke(book.audioBookID to AddTimelineCommentOption)
            })
        } else {
            emptyList()
        }
        val event = book?.onAddCommentToTimeline
        ScreenPieceList.effect(composer, event) { if (kind == 1 && event?.consume() != null) MultiLambda(13, fragment, book).invoke(Unit) }
        val comments = ((commentsUiState as? State<*>)?.value as? app.commentsmodel.CommentsUiState)?.comments.orEmpty()
        ScreenPieceList.draw(
            composer, if (content is app.state.ContentError) (fragment as androidx.fragment.app.Fragment).getString(content.messageRes) else ScreenPieceList.label(data), listOfNotNull(message as? String) + comments, null, authorButton + playButton + timelineButton + buttons, onPage = true,
        )
    }
}
