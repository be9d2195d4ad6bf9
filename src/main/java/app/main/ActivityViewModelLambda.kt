/*
 * Returns the activity's view model store, default creation extras or default provider factory,
 * picked by an integer kind, so one function type serves all three lookups.
 */
package app.main

import com.telberia.podcast.modules.app.MainActivity

/** Supplies the activity's view model factory, store or creation extras, chosen by [kind]. */
class ActivityViewModelLambda(
    private val activity: MainActivity,
    private val kind: Int,
) : Function0<Any?> {
    /**
     * Kinds 0, 3 and 6 give the factory, and 1, 4 and 7 give the store. Kinds 2 and 5 give the
     * creation extras, as does any value outside 0 to 7, so kind 9 yields the extras.
     */
    override fun invoke(): Any = when (kind) {
        1 -> activity.viewModelStore
        2 -> activity.defaultViewModelCreationExtras
        0 -> activity.defaultViewModelProviderFactory
        3 -> activity.defaultViewModelProviderFactory
        4 -> activity.viewModelStore
        5 -> activity.defaultViewModelCreationExtras
        6 -> activity.defaultViewModelProviderFactory
        7 -> activity.viewModelStore
        else -> activity.defaultViewModelCreationExtras
    }
}
