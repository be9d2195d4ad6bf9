/*
 * Reads the lazy back stack entry on each call: kinds 0, 2, 4, 6 and 8 return its ViewModelStore,
 * and any other kind returns its default creation extras.
 */
package app.accountconflict.presentation

import androidx.navigation.NavBackStackEntry

class ViewModelStoreProvider(
    private val backStackEntry: Lazy<NavBackStackEntry>,
    private val kind: Int
) : () -> Any {

    override fun invoke(): Any {
        return when (kind) {
            0, 2, 4, 6, 8 -> backStackEntry.value.viewModelStore
            else -> backStackEntry.value.defaultViewModelCreationExtras
        }
    }
}
