/*
 * Wraps the non-null URLs in one PodcastsFeedsBody and passes it to the remote source's
 * importFeeds.
 */
package app.podcast.flow

import feeds.model.PodcastsFeedsBody

class ImportSubscriptionsJob(
    private val urls: List<String?>,
    private val source: OpmlSource,
) {
    suspend operator fun invoke() = source.remoteSource.importFeeds(PodcastsFeedsBody(urls.filterNotNull()))
}
