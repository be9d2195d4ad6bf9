/*
 * Holds the episode data sources and fetches an episode's transcript text. The transcript feature
 * flag gates the whole call. The subscription plan then picks the paid or free transcript URL, and
 * the text is downloaded through the remote service. Failures other than cancellation are logged
 * and become null.
 */
package api.social

import app.coroutines.CoroutineDispatchers
import app.data.DefaultSettingsInternalRepo
import app.featureflags.ContentRegistry
import app.featureflags.Feature
import app.home.request.AvailabilityState
import app.home.request.FreePlan
import app.home.request.PremiumPlan
import app.logging.logger
import app.subscription.SubscriptionRepository
import home.data.model.EpisodeResponse
import kotlin.coroutines.cancellation.CancellationException

class DefaultEpisodeRepo(
    val remoteDS: CommentsService,
    val cache: DefaultSettingsInternalRepo?,
    val subscriptionPlanRepo: SubscriptionRepository,
    val dispatcher: CoroutineDispatchers,
    val featureFlags: ContentRegistry
) {

    /**
     * Returns null when the flag is off, the chosen URL is missing, or the download fails.
     */
    suspend fun getEpisodeScript(episode: EpisodeResponse): String? {
        if (!featureFlags.isEnabled(Feature.EpisodeTranscript)) return null

        // A premium plan whose isSynced flag is off counts as including every feature.
        val hasTranscripts = SubscriptionRepository.currentStatus
            ?.takeUnless { it is FreePlan }
            ?.let { it is PremiumPlan && (!it.isSynced || it.features.contains(AvailabilityState.TRANSCRIPTS)) }
            ?: false

        // Example: a missing status or a FreePlan gives false, so freeTranscriptUrl is used.
        val transcriptUrl = if (hasTranscripts) episode.paidTranscriptUrl else episode.freeTranscriptUrl
        if (transcriptUrl == null) return null
        logger.d("DefaultEpisodeRepo", "transcriptUrl: $transcriptUrl")
        return runCatching {
            remoteDS.fetchUrl(transcriptUrl)
        }.onFailure {
            // Rethrown so that runCatching does not swallow coroutine cancellation.
            if (it is CancellationException) throw it
            logger.e("DefaultEpisodeRepo", "getEpisodeScript: ", it)
        }.getOrNull()
    }
}
