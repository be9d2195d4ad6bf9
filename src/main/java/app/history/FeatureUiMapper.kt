package app.history

import evvifen.AudioArticleItemResponse
import evvifen.AudioBookItemResponse
import evvifen.EpisodeItemResponse
import evvifen.FeatureItem
import evvifen.PlaylistItemResponse
import feature.AudioBookFeature
import feature.EmptyFeature
import feature.EpisodeFeature
import feature.FeatureUiModel
import feature.ShowFeature
import app.home.model2.Episode
import pagination.HomeContent
import pagination.PaginationMetadata

/** Maps the mixed listens of history/listens/all to feature UI models (syncChunk). */
object FeatureUiMapper {

    /** Null items are dropped; a playlist has no listen position, so it becomes EmptyFeature. */
    fun toFeatureUIModels(featureItems: List<FeatureItem?>): List<FeatureUiModel> =
        featureItems.filterNotNull().map { item ->
            when (item) {
                is EpisodeItemResponse -> EpisodeFeature(item.payload.toHistoryItem())
                is AudioBookItemResponse -> AudioBookFeature(item.payload.toHistoryItem())
                is AudioArticleItemResponse -> ShowFeature(item.payload.toHistoryItem())
                is PlaylistItemResponse -> EmptyFeature
            }
        }
}

/**
 * The next page of the history listens appended to the cache: [nextCursor] becomes the cursor, [nextOffset] the
 * key; hasNextPage needs a full page (as PaginationMetadata.appendPage).
 */
fun PaginationMetadata.appendPage(
    nextCursor: Long?,
    nextOffset: String?,
    items: List<Episode>,
): PaginationMetadata =
    @Suppress("UNCHECKED_CAST")
    appendPage(nextCursor = nextCursor, nextKey = nextOffset, newPage = items as List<HomeContent<*>>)
