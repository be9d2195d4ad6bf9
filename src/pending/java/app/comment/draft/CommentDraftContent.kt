/*
 * Composable lambda that holds every argument of the draft screen and forwards them to DraftScreen
 * when the composer invokes it. This lets the screen's content be passed around as a single
 * Function2 value.
 */
package app.comment.draft

import app.actions2.SaveDraftDialogAction
import app.actions2.ViewModelActionInvoker
import androidx.compose.runtime.Composer
import app.ui2.DelegatingFunction
import app.ui.details.FunctionDispatcher
import app.bookmarks.ActionFunction

import timeline.models.TimelinePostUIModel

class CommentDraftContent(
    private val draftState: TimelinePostUIModel,
    private val draftText: ViewModelActionInvoker,
    private val onDraftClicked: () -> Unit,
    private val onDraftChanged: SaveDraftDialogAction,
    private val modifier: DelegatingFunction,
    private val focusRequester: FunctionDispatcher,
    private val onCancelClicked: ViewModelActionInvoker,
    private val sheetState: FunctionDispatcher,
    private val inputState: FunctionDispatcher,
    private val sendLabel: ActionFunction,
    private val cancelLabel: ActionFunction,
    private val onSendClicked: ViewModelActionInvoker,
    private val onDismissClicked: ViewModelActionInvoker,
    flags: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Arguments keep their constructor order. The change flags given to DraftScreen come from
        // V.d_2.V(385) rather than from changed, and the flags constructor argument is not passed
        // on.
        DraftScreen(draftState, draftText, onDraftClicked, onDraftChanged, modifier, focusRequester, onCancelClicked, sheetState, inputState, sendLabel, cancelLabel, onSendClicked, onDismissClicked, composer, V.d_2.V(385))
    }
}
