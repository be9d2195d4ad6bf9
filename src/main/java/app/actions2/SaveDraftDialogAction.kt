/*
 * Decides how a draft editor closes by checking whether the post's comment text is blank, then
 * either dismissing the fragment or writing a marker into a shared Compose state that asks for the
 * save-draft prompt.
 */
package app.actions2

import androidx.compose.runtime.MutableState
import app.ui.compose4.ErrorState
import timeline.models.TimelinePostUIModel

// Dismisses right away when the comment is blank, otherwise asks whether to save it as a draft.
class SaveDraftDialogAction(
    @JvmField val fragment: DraftEditorDialogFragment,
    @JvmField val uiModel: TimelinePostUIModel,
    @JvmField val saveDraftDialogShowRequest: MutableState<Any?>,
    @JvmField val field: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        when (field) {
            0 -> {
                // Blank means empty or whitespace only, so a comment of "   " dismisses without
                // prompting.
                if (uiModel.comment.annotatedString.text.isBlank()) {
                    fragment.dismiss()
                } else {
                    // ErrorState.INSTANCE acts only as a show-request signal for whoever reads
                    // saveDraftDialogShowRequest.
                    saveDraftDialogShowRequest.value = ErrorState.INSTANCE
                }
                return Unit
            }
            else -> {
                if (uiModel.comment.annotatedString.text.isBlank()) {
                    fragment.dismiss()
                } else {
                    saveDraftDialogShowRequest.value = ErrorState.INSTANCE
                }
                return Unit
            }
        }
    }
}
