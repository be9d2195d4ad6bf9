package splash

import com.telberia.podcast.modules.splash.presentation.RoutingActivity

/**
 * Supplies the activity's view-model factory, view-model store or
 * creation extras, depending on [kind].
 */
class ActivityViewModelLambda(
    private val activity: RoutingActivity,
    private val kind: Int,
) : Function0<Any> {

    /**
     * Kind 0 gives the factory and 1 the store; any other value yields the creation extras.
     */
    override fun invoke(): Any =
        when (kind) {
            0 -> activity.defaultViewModelProviderFactory

            1 -> activity.viewModelStore

            else -> activity.defaultViewModelCreationExtras
        }
}
