/*
 * Startup task that watches the user's profile preferences and passes those changes, itself and
 * the number 5 into PlanTypeUpdateFlow. It then runs the resulting flow on the given dispatcher.
 */
package app.home.request

import app.device.UserProfileRepository
import app.screens2.PlanTypeUpdateFlow
import app.startup.Initializable
import app.subscription.SubscriptionRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.flowOn

internal class PlanTypeUpdater(
    val repository: SubscriptionRepository,
    private val userProfileRepository: UserProfileRepository,
    private val dispatcher: CoroutineDispatcher,
) : Initializable {
    override fun id(): String {
        return "UpdatePlanTypeOnProfileChanges"
    }

    override fun invoke(): Flow<*> {
        val profileChanges = userProfileRepository.observePreferences()
            .distinctUntilChangedBy { it.hashCode() }
        return PlanTypeUpdateFlow(profileChanges, this, 5).flowOn(dispatcher)
    }
}
