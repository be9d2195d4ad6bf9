/*
 * Runs a one-shot pass, on the given dispatcher, that redownloads media the storage task reports
 * as modified. The pass does nothing unless the ETag feature flag is enabled. Each stale item
 * other than the currently playing episode is passed to the download repository with the item's
 * current etag. The flow emits no values.
 */
package app.download3

import app.common.flow.FlowSource
import app.common.flow.FlowUtils
import app.download.repo.DefaultDownloadRepo
import app.download2.DownloadType
import app.feed.flow.RepositoryFlowProvider
import app.featureflags.FeatureFlag
import app.featureflags.FeatureFlagsProvider
import app.home.sections2.MediaCacheTask
import app.media.MediaAdapter
import app.player2.PlayerStore
import app.startup.Initializable
import dispatchers.CoroutineDispatchers
import app.services.AppServices
import settings.isNotSelected

class RedownloadStaleMediaEvent(
    private val storage: MediaCacheTask,
    private val downloadRepository: DefaultDownloadRepo,
    private val playerState: MediaAdapter,
    private val updateChecker: RepositoryFlowProvider,
    private val featureFlags: FeatureFlagsProvider,
    private val dispatcher: CoroutineDispatchers,
) : Initializable {
    override fun id() = "RedownloadStaleMedia"

    override fun invoke() = FlowUtils.flowOn(
        FlowSource {
            // When the flag is off, the flow completes at once without reading storage or
            // settings.
            if (!featureFlags.isEnabled(FeatureFlag.IsETagFeatureEnabled)) return@FlowSource
            val staleItems = storage.run()
            val settings = FlowUtils.first(updateChecker.invoke())
            // The cast throws if the adapter's target is not a PlayerStore; with no current
            // episode the id is null, so no item with a non-null id is skipped.
            val currentEpisodeId = (playerState.target as PlayerStore).currentEpisode?.id
            AppServices.logger().debug(id(), "Found ${staleItems.size} modified media, currently playing episode: $currentEpisodeId")

            // The episode that is playing right now is left alone
            staleItems.filter { !(it.playableMedia.id == currentEpisodeId) }
                .forEach {
                    AppServices.logger().debug(id(), "Redownloading record ${it.playableMedia.id} , ${it.playableMedia.name}")
                    // isPreview comes from the single settings value read above and is the same
                    // for every item; fetchEtag is called once per item, and a null etag becomes
                    // an empty string.
                    downloadRepository.redownloadStaleMedia(
                        mediaId = it.playableMedia.id,
                        isPreview = settings.isNotSelected(),
                        versionIdentifier = downloadRepository.fetchEtag(it.playableMedia.media()).orEmpty(),
                        type = DownloadType.DEFAULT,
                    )
                }
        },
        dispatcher,
    )
}
