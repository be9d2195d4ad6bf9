/*
 * Finds the loaded audio book whose media id equals feedId and passes both to feedStore; first
 * throws NoSuchElementException without a match.
 */
package app.timeline2

import app.timeline.model.AudioBookTimelineFeedContent
import app.telleto.EpisodeNavParam

internal suspend fun TimelineFeedViewModel.LocateStreamJob(feedId: String) {
    val book = getAllFeeds().map { it.content }
        .filterIsInstance<AudioBookTimelineFeedContent>()
        .map { it.audioBook }
        .first { it.mediaContentData.id == feedId }

    feedStore.collect(EpisodeNavParam(feedId, book))
}
