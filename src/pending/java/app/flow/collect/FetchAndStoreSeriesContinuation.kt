/*
 * When invoked, reads the provider's first emitted settings and, only if auto-download is enabled,
 * passes the request's podcast id and a derived episode list to the download handler.
 */
package app.flow.collect

import androidx.core.widget.j
import app.home.model2.PodcastWithEpisodes
import app.podcast.ui.isUserNotSelected
import kotlinx.coroutines.flow.first
import od.l_2

class FetchAndStoreSeriesContinuation(
    private val deps: PrinoLinDependencies,
    private val request: PodcastWithEpisodes
) {
    suspend operator fun invoke() {
        // first() suspends until one emission, then stops collecting; an empty flow throws
        // NoSuchElementException.
        val downloadSettings = deps.source().first()

        if (downloadSettings.autoDownloadEnabled) {
            val podcastWithEpisodes =request

            deps.remoteSource.handlePodcastUpdate(
                podcastId = podcastWithEpisodes.podcast.id,
                episodeItems = l_2.c1(j.Z(podcastWithEpisodes.episodes), 3),
                isUserNotSelected = downloadSettings.isUserNotSelected()
            )
        }
    }
}
