/*
 * Holds the home screen's section list and the content loaded for each section. Until
 * refreshHomeSections runs, pages stays empty; that call fetches the sections for the version
 * chosen by a feature flag, empties all five content caches and splits the valid sections into
 * pages. The episode, podcast, playlist, audio-book and audio-article fetch methods each keep one
 * cache entry per key. They call the remote source only when no entry exists, or when the entry
 * has a next page and useLocalCache is true, and otherwise return the cached list. hasSection and
 * hasMoreItems answer from those same caches without any request.
 */
package app.home.sections

import com.telberia.podcast.modules.home.domain.SectionType
import home.data.model.LiteSectionResponse
import app.featureflags.ContentRegistry
import app.featureflags.FeatureFlag2
import app.main.AppLogger

/**
 * Caches home section content fetched from the remote data source.
 */
class HomeSectionsRepository(
    private val remoteDataSource: HomeApiService,
    private val featureFlagsManager: ContentRegistry
) {
    init {
        // Logs the instance hash so that separate repository instances can be told apart in the
        // log.
        AppLogger.d("HomeRemoteDS", "init() called with ${this.hashCode()}")
    }

    // Episode cache
    private val episodeCache = mutableMapOf<String, LibraryPaginationMetadata<EpisodeResponse>>()


    // Podcast cache
    private val podcastCache = mutableMapOf<String, LibraryPaginationMetadata<PodcastListResponse>>()

    // Playlist cache
    private val playlistCache = mutableMapOf<String, LibraryPaginationMetadata<PlaylistListResponse>>()

    /**
     * Audio-book and audio-article entries keep a numeric cursor, which counts the items loaded so
     * far and is sent as the offset of the next request.
     */
    private val audioBookCache = mutableMapOf<String, PaginationMetadata<BookResponse>>()
    private val audioArticleCache = mutableMapOf<String, PaginationMetadata<ArticleEpisodeResponse>>()

    /**
     * Set to 0 by every refreshHomeSections; nothing in this class advances it.
     */
    var pageIndex: Int = 0

    /**
     * Holds the valid sections sorted by order and chunked into groups of four; each refresh
     * replaces it as a whole.
     */
    private var pagedSections: List<List<LiteSectionResponse>> = emptyList()

    /** The pages of valid sections from the last refresh (read by hasMoreSections). */
    val pages: List<List<LiteSectionResponse>> get() = pagedSections

    /** The home tabs last fetched, kept until a refresh asks the server again. */
    private var tabs: List<home.data.model.TabResponse>? = null

    /** The home tabs (each with its sections) for the current sections version; cached unless [refresh]. */
    suspend fun fetchTabs(refresh: Boolean): List<home.data.model.TabResponse> {
        // Returns the cached tabs without a request unless a refresh is asked for or nothing has
        // been fetched yet; an empty cached list still counts as fetched.
        if (!refresh) tabs?.let { return it }
        // Uses "v3" when the flag resolves to null; the value is turned into text for the request.
        val version = featureFlagsManager.resolve(FeatureFlag2.HomeSectionVersion) ?: "v3"
        return remoteDataSource.getTabs(version.toString()).tabs.also { tabs = it }
    }

    /**
 * Fetches the home sections for the version selected by the feature flags, clears the
 * content caches and splits the valid sections into pages of four.
 * @return the first page of sections, or an empty list
 */
    suspend fun refreshHomeSections(): List<LiteSectionResponse> {
        val version = featureFlagsManager.resolve(FeatureFlag2.HomeSectionVersion) ?: "v3"

        // The caches are cleared only after the request returns, so a failing request leaves the
        // previous caches and pages in place.
        remoteDataSource.getHomeSections(version).also { allSections ->
            episodeCache.clear()
            podcastCache.clear()
            playlistCache.clear()
            audioBookCache.clear()
            audioArticleCache.clear()
            // A section is kept only if it has a description and its slug maps to a layout; for
            // example, 10 such sections become pages of 4, 4 and 2.
            pagedSections = allSections.filter { it.description != null && it.slug.toSectionLayoutOrNull() != null }
                .sortedBy { it.order }
                .chunked(4).apply {
                    // The page index goes back to the first page whenever the pages are rebuilt.
                    pageIndex = 0
                }
            // Returns page 0, or an empty list when no section passed the filter.
            return pagedSections.getOrNull(0) ?: emptyList()
        }
    }

    /**
 * Fetches the timeline events of a section.
 * @param id the section identifier to fetch timeline events for
 * @return list of TimelineEvent items
 */
    suspend fun fetchSectionInfo(id:String): List<TimelineEvent> {
        // Nothing is cached here: every call asks the remote source and returns only the events of
        // the response.
        remoteDataSource.getHomeTabs(id).also { tabs->
            return tabs.events
        }
    }

    suspend fun fetchPodcasts(id: String, query: String, useLocalCache: Boolean): List<PodcastListResponse> {
        val pagatedList = podcastCache[id]
        // Load when nothing is cached yet, or when the next page is requested and exists
        if (pagatedList == null || (pagatedList.hasNextPage && useLocalCache)) {

            remoteDataSource.getChannels(query).let {
                // The new entry has a null cursor and leaves hasNextPage at its default; the
                // caller receives the cachedList of the entry that computeIfAbsentMap returns.
                return podcastCache.computeIfAbsentMap(id) { _, _ ->
                    LibraryPaginationMetadata(
                        cursor = null,
                        cachedList = it
                    )
                }.cachedList
            }
        } else return pagatedList.cachedList
    }

    suspend fun fetchPlaylists(
        id: String,
        query: String,
        useLocalCache: Boolean
    ): List<PlaylistListResponse> {
        val pagatedList = playlistCache[id]

        // Every write to playlistCache sets hasNextPage to false, so once an entry exists, later
        // calls return it without a request until a refresh clears the cache.
        if (pagatedList == null || (pagatedList.hasNextPage && useLocalCache)) {
            remoteDataSource.getPlaylists(query).let {
                // The cache is read again after the suspending request, so an entry stored in the
                // meantime gets the new items appended instead of being replaced.
                val cached = playlistCache[id]
                if (cached != null) {
                    playlistCache.put(id, cached.copy(
                        hasNextPage = false,
                        cachedList = cached.cachedList + it
                    ))
                    return playlistCache[id]!!.cachedList
                }
                playlistCache.put(
                    id, LibraryPaginationMetadata(
                        hasNextPage = false, cursor = null, cachedList = it
                    )
                )
                return it
            }
        } else return pagatedList.cachedList
    }


    suspend fun fetchEpisodes(
        id: Int,
        timeline: String,
        query: String,
        useLocalCache: Boolean
    ): List<EpisodeResponse> {
        // Episode entries are keyed by timeline, not by id; id only goes into the request.
        val pagatedList = episodeCache[timeline]
        if (pagatedList == null || (pagatedList.hasNextPage && useLocalCache)) {
            // The offset is the number of episodes already cached, which is 0 on the first load.
            remoteDataSource.getEpisodes(
                query,
                id,
                pagatedList?.cachedList?.size ?: 0
            ).let {
                // Appends to an existing entry: 20 cached plus 10 fetched gives 30 with
                // hasNextPage true. An empty response sets hasNextPage to false, which stops
                // further loads.
                return episodeCache.computeIfAbsentMap(timeline) { _, existing ->
                    if (existing != null) {
                        existing.copy(
                            hasNextPage = it.isNotEmpty(),
                            cachedList = existing.cachedList + it
                        )
                    } else {
                        LibraryPaginationMetadata(
                            hasNextPage = it.isNotEmpty(),
                            cursor = null,
                            cachedList = it
                        )
                    }
                }.cachedList
            }
        } else return pagatedList.cachedList
    }

    suspend fun fetchAudioBooks(
        id: String,
        query: String,
        useLocalCache: Boolean
    ): List<BookResponse> {
        val pagatedList = audioBookCache[id]

        if (pagatedList == null || (pagatedList.hasNextPage && useLocalCache)) {
            // Requests a page of 20 starting at the stored cursor, or at 0 when nothing is cached.
            remoteDataSource.getPlaylistDetails(
                query,
                20,
                pagatedList?.cursor ?: 0L
            ).let {
                // The new entry is built from the entry read before the request, not from the
                // lambda arguments. For example, cursor 40 and 20 new books give cursor 60 and 60
                // cached books; an empty page sets hasNextPage to false.
                return audioBookCache.computeIfAbsentMap(id) { _, _ ->
                    PaginationMetadata(
                        hasNextPage = it.isNotEmpty(),
                        cursor = (pagatedList?.cursor ?: 0L) + it.size,
                        cachedList = (pagatedList?.cachedList ?: emptyList()) + it
                    )
                }.cachedList
            }
        } else return pagatedList.cachedList
    }

    suspend fun fetchAudioArticles(
        id: String,
        query: String,
        useLocalCache: Boolean
    ): List<ArticleEpisodeResponse> {
        val pagatedList = audioArticleCache[id]

        if (pagatedList == null || (pagatedList.hasNextPage && useLocalCache)) {
            remoteDataSource.getPodcastsPage(
                query,
                20,
                pagatedList?.cursor ?: 0L
            ).let {
                // Only the response's data list is cached and added to the cursor, in the same way
                // as for audio books.
                val data = it.data
                return audioArticleCache.computeIfAbsentMap(id) { _, _ ->
                    PaginationMetadata(
                        hasNextPage = data.isNotEmpty(),
                        cursor = (pagatedList?.cursor ?: 0L) + data.size,
                        cachedList = (pagatedList?.cachedList ?: emptyList()) + data
                    )
                }.cachedList
            }
        } else return pagatedList.cachedList
    }


    /** Whether a page of the section [id] of [sectionType] has been loaded and cached. */
    fun hasSection(id: String, sectionType: SectionType): Boolean = when (sectionType) {
        // Episode entries are keyed by timeline, so id must be the timeline string for this case.
        SectionType.Episode -> episodeCache.containsKey(id)
        SectionType.Podcast -> podcastCache.containsKey(id)
        SectionType.Playlist -> playlistCache.containsKey(id)
        SectionType.AudioBook -> audioBookCache.containsKey(id)
        SectionType.AudioArticle -> audioArticleCache.containsKey(id)
        else -> false
    }

    /**
     * Returns false when nothing is cached for id or when the type has no cache here; playlist
     * entries always report false.
     */
    fun hasMoreItems(id: String, sectionType: SectionType): Boolean {
        when (sectionType) {
            SectionType.Episode -> return episodeCache[id]?.hasNextPage ?: false
            SectionType.Podcast -> return podcastCache[id]?.hasNextPage ?: false
            SectionType.Playlist -> return playlistCache[id]?.hasNextPage ?: false
            SectionType.AudioBook -> return audioBookCache[id]?.hasNextPage ?: false
            SectionType.AudioArticle -> return audioArticleCache[id]?.hasNextPage ?: false
            else -> return false
        }

    }

}
