package N3

import android.view.View
import androidx.savedstate.SavedStateRegistryOwner

/** View-tree lookups of the saved-state owner: [b] a view's parent view, [c] the owner tagged on a view. */
object h_2 {
    @JvmField
    val b: (View) -> View? = { view -> view.parent as? View }

    /** The owner stored under the view_tree_saved_state_registry_owner tag (0x7f0a0363). */
    @JvmField
    val c: (View) -> SavedStateRegistryOwner? = { view -> view.getTag(2131362659) as? SavedStateRegistryOwner }
}
