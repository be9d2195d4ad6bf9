package app.premium2

import app.premium.model.PremiumFeature
import app.subscription.SubscriptionRepository
import app.ui.compose3.ScreenComposables
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/** Loads the premium features list and the current plan for the premium sheets. */
class PremiumFeaturesLoad @Inject constructor(
    private val repository: SubscriptionRepository,
    private val dispatcher: CoroutineDispatcher,
) {
    /** One load: the features, the screen action to show with them (none), and the user's current plan. */
    class Snapshot(val features: List<PremiumFeature>, val action: ScreenComposables?, val type: Any?)

    operator fun invoke(): Flow<Snapshot> = flow {
        val info = repository.getSubscription()
        emit(Snapshot(info.features, null, repository.getSubscriptionStatus()))
    }.flowOn(dispatcher)
}
