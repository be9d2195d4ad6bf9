/*
 * Looks feedId up through findMedia, which throws on no match, then sends it to feedStore.
 */
package app.timeline2

import app.telleto.EpisodeNavParam

internal suspend fun TimelineFeedViewModel.ResolveFeedJob(feedId: String) {
    val ep = findMedia(feedId)
    feedStore.collect(EpisodeNavParam(feedId, ep))
}
