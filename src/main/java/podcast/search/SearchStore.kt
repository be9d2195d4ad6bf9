/*
 * Holds the state and remote calls behind search. Episode and podcast searches go to one of two
 * backends depending on the IsSearchWithRadio flag. The flag is read on every call, so a change
 * takes effect on the next request. Mention lookups always use the search service and turn raw
 * results into Mention values. The public mutable fields hold the query, per-category pagination
 * metadata, suggestions and aggregated results; this class only initializes them, so callers own
 * their updates.
 */
package podcast.search

import app.continuation.AggregatedSearchResults
import app.featureflags.ContentRegistry
import app.featureflags.FeatureFlag
import app.label.Mention
import app.label.MentionType
import app.home.sections.SectionRepository
import app.main.ResourceHelper
import podcast.search.PodcastAvatarUrls as UiHelpers
import evvifen.FeatureItem
import home.data.model.EpisodeLiteResponse
import home.data.model.PodcastLiteResponse
import kotlinx.coroutines.CoroutineDispatcher
import pagination.LibraryPaginationMetadata

/**
 * sectionRepository is a plain constructor parameter rather than a property, so it is not kept
 * after construction; dispatcher is exposed for callers.
 */
class SearchStore(
    private val librarySearchRemoteService: SearchApiV2,
    private val searchRemoteService: SearchService,
    private val discoverRemoteService: SearchTopApi,
    sectionRepository: SectionRepository?,
    private val context: ResourceHelper,
    private val featureFlagsManager: ContentRegistry,
    val dispatcher: CoroutineDispatcher,
) {
    // Radio-enabled search goes through the general search service, otherwise the library search.
    private suspend fun searchItems(query: String, page: Int, size: Int): List<EpisodeLiteResponse> {
        return if (featureFlagsManager.contains(FeatureFlag.IsSearchWithRadio)) {
            // page receives the offset argument of searchEpisodes unchanged.
            searchRemoteService.searchEpisodes(query, page, size).data
        } else {
            librarySearchRemoteService.searchEpisodesV2(query, page, size).data
        }
    }

    @JvmField var query: String? = null
    @JvmField var episodesPagination: LibraryPaginationMetadata = LibraryPaginationMetadata()
    @JvmField var podcastsPagination: LibraryPaginationMetadata = LibraryPaginationMetadata()
    @JvmField var audioBooksPagination: LibraryPaginationMetadata = LibraryPaginationMetadata()
    @JvmField var audioArticlesPagination: LibraryPaginationMetadata = LibraryPaginationMetadata()
    private var loadState: LibraryPaginationMetadata = LibraryPaginationMetadata()
    private var mentions: List<Mention> = emptyList()
    @JvmField var suggestions: List<Any?> = emptyList()

    /**
     * Uses the same flag switch as searchItems, so for a given flag value podcasts and episodes
     * come from the same backend.
     */
    private suspend fun discoverItems(query: String, page: Int, size: Int): List<PodcastLiteResponse> {
        return if (featureFlagsManager.contains(FeatureFlag.IsSearchWithRadio)) {
            searchRemoteService.searchPodcasts(query, page, size).data
        } else {
            librarySearchRemoteService.searchPodcastsV2(query, page, size).data
        }
    }

    /**
     * Starts as five empty lists, so readers get empty results rather than null before any search
     * runs.
     */
    @JvmField var aggregatedResults: AggregatedSearchResults =
        AggregatedSearchResults(emptyList(), emptyList(), emptyList(), emptyList(), emptyList())
    private suspend fun loadMentions(query: String): List<Mention> {
        // Entries whose names are empty or whitespace-only are dropped before mapping, so they
        // never reach the type check below.
        return searchRemoteService.searchMentions(query).mentions.filterNot { it.name.isBlank() }
            .map {
                val logoUrl: String?
                val mentionType: MentionType
                // Only "user" and "podcast" are accepted; any other type, for example "episode",
                // throws IllegalStateException from error() and fails the whole call rather than
                // skipping that entry.
                when (it.type) {
                    "user" -> {
                        mentionType = MentionType.PROFILE
                        logoUrl = it.image
                    }

                    "podcast" -> {
                        mentionType = MentionType.SHOW
                        // Show logos are derived from the mention id, while profile logos come
                        // straight from the response image.
                        logoUrl = UiHelpers.getAvatarUrl(it.id)
                    }

                    else -> error("unknown mention type: ${it.type}")
                }

                Mention(
                    type = mentionType,
                    id = it.id,
                    name = it.name,
                    image = logoUrl
                )
            }
    }

    // Used by the search extension functions of this package.
    val topApi: SearchTopApi get() = discoverRemoteService
    val searchService: SearchService get() = searchRemoteService
    val resources: ResourceHelper get() = context

    /**
     * Public wrappers around the flag-switched private lookups; offset is passed through as the
     * page argument without conversion.
     */
    suspend fun searchEpisodes(query: String, offset: Int, pageSize: Int): List<EpisodeLiteResponse> =
        searchItems(query, offset, pageSize)

    suspend fun searchPodcasts(query: String, offset: Int, pageSize: Int): List<PodcastLiteResponse> =
        discoverItems(query, offset, pageSize)
}
