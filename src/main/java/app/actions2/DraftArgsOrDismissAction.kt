/*
 * Returns a no-argument function object that, depending on the selector, either reads the
 * DraftItemUIModel stored under "DRAFT_ITEM" in the dialog fragment's arguments or closes that
 * fragment.
 */
package app.actions2

import android.os.Build
import com.telberia.podcast.modules.timeline_comment.presentation.model.DraftItemUIModel

// field 0 reads the draft passed in the fragment arguments; any other value dismisses the dialog.
class DraftArgsOrDismissAction(@JvmField val fragment: DraftEditorDialogFragment, @JvmField val field: Int) : () -> Any? {
    override fun invoke(): Any? {
        when (field) {
            0 -> {
                // From API 33 the typed getParcelable overload is used and older releases fall
                // back to the generic one, so both branches yield the same model or null.
                if (Build.VERSION.SDK_INT >= 33) {
                    val arguments = fragment.arguments
                    if (arguments != null) {
                        return arguments.getParcelable("DRAFT_ITEM", DraftItemUIModel::class.java)
                    }
                } else {
                    val arguments = fragment.arguments
                    if (arguments != null) {
                        return arguments.getParcelable<DraftItemUIModel>("DRAFT_ITEM")
                    }
                }
                // Null is returned when the fragment has no arguments bundle.
                return null
            }
            1 -> {
                fragment.dismiss()
                // Unit is returned so that the single Any? return type covers both reading and
                // dismissing.
                return Unit
            }
            else -> {
                fragment.dismiss()
                return Unit
            }
        }
    }
}
