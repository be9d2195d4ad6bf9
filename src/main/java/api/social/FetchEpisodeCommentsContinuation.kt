/*
 * Loads the next page of an episode's comments using the limit and cursor kept in shared state
 * metadata. It appends that page to the cached list and stores the new metadata back.
 */
package api.social

import app.data.DefaultSettingsInternalRepo

internal class FetchEpisodeCommentsContinuation(
    private val state: DefaultSettingsInternalRepo,
    private val episodeId: String
) {
    suspend operator fun invoke(): MediaCommentsResponseWithCount {
        val fetcher = state.fetcher
        val metadata = state.metadata
        val page = fetcher.fetchCommentPage(
            episodeId = episodeId,
            limit = metadata.limit,
            cursor = metadata.cursor
        )
        val updatedMetadata = state.metadata.appendPage(
            cursor = page.cursor,
            episodeId = episodeId,
            comments = page.comments
        )
        // Writing the metadata back lets the next call continue from the returned cursor.
        state.metadata = updatedMetadata
        // Returns the whole cached list, not just this page; a missing count becomes 0.
        return MediaCommentsResponseWithCount(
            episodeCommentList = updatedMetadata.cachedList,
            commentsCount = page.commentCount ?: 0
        )
    }
}
