/*
 * Finds the loaded article whose media id equals feedId and passes both to feedStore; first throws
 * NoSuchElementException without a match.
 */
package app.timeline2

import app.timeline.model.ArticleTimelineFeedContent
import app.telleto.EpisodeNavParam

internal suspend fun TimelineFeedViewModel.LocateFeedJob(feedId: String) {
    val article = getAllFeeds().map { it.content }
        .filterIsInstance<ArticleTimelineFeedContent>()
        .map { it.article }
        .first { it.mediaContentData.id == feedId }

    feedStore.collect(EpisodeNavParam(feedId, article))
}
