package app.fetch

import app.actions.FlowProvider
import app.device.UserProfileRepository
import app.download.repo.GetDownloadIdsCoroutine
import app.download2.EpisodesFlowFactory
import app.startup.StartupInitializer
import app.subscription.SubscriptionRepository
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn

/**
 * Resets user-specific local data step by step.
 * A failing flow step is caught so that the following steps still run.
 */
internal class UserDataResetter(
    val repository: UserProfileRepository,
    val subscriptionPlanRepo: SubscriptionRepository,
    val sessionManager: FlowProvider,
    val cacheCleaner: EpisodesFlowFactory,
    val analytics: StartupInitializer
) : sd.g_2() {

    /**
     * Clears all user-specific cached data.
     */
    suspend fun clearUserData() {
        // The empty catch drops a failure so the later steps still run; collect() only drives each
        // flow to completion.
        sessionManager.invoke().catch { }.collect()
        analytics.invoke().catch { }.collect()

        // Download records, run on the repository's and then the factory's dispatcher.
        val cacheRepository = cacheCleaner.repository
        // The block runs on cacheRepository.dispatcher; the outer flowOn covers only operators
        // between the two flowOn calls.
        suspend { GetDownloadIdsCoroutine(cacheRepository).invoke() }
            .asFlow()
            .flowOn(cacheRepository.dispatcher)
            .flowOn(cacheCleaner.dispatcher)
            .catch { }
            .collect()

        // Subscription store.
        subscriptionPlanRepo.localDataSource.store.clear().first()

        // Cached profile in memory, then the stored profile.
        repository.cachedProfile = null
        // These last store clears have no catch, so a failure here ends the reset.
        repository.localDS.store.clearBlocking()
    }
}
