/*
 * Handles a finished download by its id, and ignores an unknown id. With the ETag flag on, a
 * temporary re-download entry goes to the redownload handler. Otherwise the episode gets its local
 * audio link.
 */
package app.download.repo

import app.featureflags.FeatureFlag
import app.services.AppServices
import serialization.hash.HashUtils

class LocalLinkUpdate(private val repo: DefaultDownloadRepo) {
    suspend operator fun invoke(downloadId: Long) {
        val item = repo.getEpisodeByDownloadId(downloadId) ?: return
        // With the flag off, a _temp_ entry is treated like any other episode.
        if (repo.featureFlags.isEnabled(FeatureFlag.IsETagFeatureEnabled) &&
            item.id.contains("_temp_")
        ) {
            repo.handleSuccessfulRedownload(item, downloadId)
            return
        }
        repo.attachLocalAudioLink(item)
        HashUtils.logWithHash(
            "Item updated with local link: ",
            item.id,
            AppServices.getLogger(),
            "DefaultDownloadRepo"
        )
    }
}
