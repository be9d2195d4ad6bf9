/*
 * Lazily resolves a store owner and hands back either its ViewModelStore or its default creation
 * extras, depending on caseIndex.
 */
package app.episode

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class EpisodeDetailsOwnerLambda(
    val backStackEntry: Lazy<ViewModelStoreOwner>,
    val caseIndex: Int
) : () -> Any {
    // Odd cases supply the owner's store, all others its creation extras.
    override fun `invoke`(): Any {
        when (caseIndex) {
            // Only 1 through 23 match; an odd index such as 25 gets the extras.
            1, 3, 5, 7, 9, 11, 13, 15, 17, 19, 21, 23 -> return backStackEntry.value.viewModelStore
            else -> return (backStackEntry.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        }
    }
}
