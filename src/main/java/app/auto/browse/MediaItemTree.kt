/*
 * Holds an in-memory browse tree of folders and playable items, with nodes keyed by media id, each
 * holding its own child ids, plus a separate name-keyed map that search scans. Folder children are
 * served from this cache when non-empty; otherwise they are loaded through repositories inside a
 * shared coroutine scope. That scope must be assigned before any load can run, and while it is
 * null every load yields nothing. Before a lookup, opening podcast and playlist pages records an
 * analytics event. Items are built from titles, flags and uris, and are later matched back to
 * their stored entries to restore uri and tag. Releasing cancels the scope and empties both maps.
 */
package app.auto.browse

import app.auto.browse.DrmSettings as E0_2
import com.google.common.collect.ImmutableList
import analytics.ServiceLocator
import analytics2.AnalyticsEvent
import android.content.Context
import android.net.Uri
import android.os.Bundle
import app.analytics.AnalyticsTracker
import app.main.AppLogger
import app.playback.PodcastInteractor
import java.util.Collections
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.sync.withLock
import r2.I_2

/**
 * A single shared instance: every caller reads and writes the same maps and scope, and they
 * persist across sessions until release clears them.
 */
@Suppress("unused")
object MediaItemTree {


    /**
     * Keyed by lowercased episode name rather than media id; a plain map, unlike nodes, that
     * search iterates in insertion order.
     */
    val searchNodes = mutableMapOf<String, BrowsableItem>()
    /**
     * A ConcurrentHashMap, so coroutines in scope and callers can read and write it without a
     * separate lock; it rejects null keys and values.
     */
    val nodes: MutableMap<String, BrowsableItem> = java.util.concurrent.ConcurrentHashMap()
    /**
     * Mirrors scope, so it is null until scope is assigned and again after release.
     */
    val ready: CoroutineScope? get() = scope
    /**
     * Every repository load runs through async on this scope; while it is null those loads are
     * skipped and callers get null or an empty list.
     */
    var scope: CoroutineScope? = null

    const val TIMELINE_ROOT_ID = "[TIMELINE_ID]"
    const val HOME_ROOT_ID = "[HOME_ID]"
    const val QUEUE_ROOT_ID = "[QUEUE_ID]"
    private const val NEW_EPISODES_ROOT_ID = "[NEW_EPISODES_ID]"
    private const val DOWNLOADS_ROOT_ID = "[DOWNLOADS_ID]"
    private const val FAVOURITE_ROOT_ID = "[FAVOURITE_ID]"
    /**
     * A show folder's id is this root followed by the show id, so getChildren detects it with
     * contains and strips it with removePrefix, e.g. "[PODCAST_ID]42" → refreshNode("42",
     * "[PODCAST_ID]42", …).
     */
    private const val PODCAST_ROOT_ID = "[PODCAST_ID]"
    /**
     * Playlist folder ids also contain this root; getChildren uses that only to pick the analytics
     * event and otherwise serves them from nodes alone.
     */
    private const val PLAYLIST_ROOT_ID = "[PLAYLIST_ID]"

    // Single-character input normalizes to an empty string.
    fun normalize(s: CharSequence?): String =
        if (s.isNullOrEmpty() || s.trim().length == 1) "" else s.toString().trim().lowercase()

    fun createMediaItem(
        title: String,
        mediaId: String,
        isPlayable: Boolean,
        isBrowsable: Boolean,
        folderType: Int,
        iconUri: Uri? = null,
        imageUri: Uri? = null,
        extras: Bundle? = null,
        tag: Any? = null,
        loadedUri: Uri? = null,
    ): r2.G_2 {
        val metadataBuilder = androidx.media3.common.MediaMetadata.Builder()
        metadataBuilder.setAlbumTitle(null)
        metadataBuilder.setTitle(title)
        metadataBuilder.setArtist(null)
        metadataBuilder.setGenre(null)
        metadataBuilder.setIsBrowsable(isBrowsable)
        metadataBuilder.setIsPlayable(isPlayable)
        // imageUri wins; iconUri is used only when loadedUri is set too, e.g. iconUri alone gives
        // no artwork, while iconUri plus loadedUri gives iconUri.
        metadataBuilder.setArtworkUri(imageUri ?: iconUri.takeIf { loadedUri != null })
        metadataBuilder.setMediaType(folderType)
        metadataBuilder.setExtras(extras)
        val metadata = I_2(metadataBuilder)
        val drmBuilder = E0_2()
        // check throws IllegalStateException if drmBuilder.e is non-null while drmBuilder.d is
        // null.
        check(drmBuilder.e == null || drmBuilder.d != null)
        // Items with neither uri, such as folders, get no local configuration; otherwise loadedUri
        // is preferred, and the !! cannot fail because this branch needs one of the two to be
        // non-null.
        val localConfiguration = if ((loadedUri ?: iconUri) != null) {
            r2.B_2(
                loadedUri ?: iconUri!!,
                null,
                if (drmBuilder.d != null) drmBuilder.build() else null,
                null,
                Collections.emptyList(),
                null,
                ImmutableList.copyOf(ArrayList()),
                tag,
                -9223372036854775807L // unset duration
            )
        } else null
        return r2.G_2(mediaId, r2.x_2(r2.v_2()), localConfiguration, r2.A_2(r2.z_2()), metadata, r2.C_2.d)
    }

    /**
     * Returns null without loading when scope is null; any failure of the load is recorded, logged
     * as an error and turned into null.
     */
    suspend fun buildTimeline(tracker: PodcastInteractor, context: Context): List<r2.G_2>? {
        val deferred = scope?.async {
            TimelineItemRepository().getTimelineItem(
                keepDataInPlayLater = tracker.keepDataInPlayLater,
                tracker = tracker,
                context = context
            )
        } ?: return null
        return try {
            deferred.await()
        } catch (e: Exception) {
            ServiceLocator.instance?.recordException(e)
            AppLogger.instance.error("MediaItemTree", "buildTimelineEpisode:", e)
            null
        }
    }

    /**
     * Unlike buildTimeline, failures from loadEpisodes are not caught and reach the caller; the
     * result is null when scope is null.
     */
    suspend fun refreshNode(mediaId: String, parentId: String, tracker: PodcastInteractor, count: Long): List<r2.G_2>? {
        return scope?.async {
            tracker.loadEpisodes(mediaId, parentId, count)
        }?.await()
    }

    /**
     * Works in two passes, an analytics event for podcast and playlist pages and then the child
     * lookup, and returns an empty list whenever nothing was found or loaded.
     */
    suspend fun getChildren(
        parentId: String,
        tracker: PodcastInteractor,
        context: Context,
    ): List<r2.G_2> {
        when {
            // Exact root matches must come before the contains checks, since each root id contains
            // itself: "[PODCAST_ID]" logs shows_page_open, "[PODCAST_ID]42" logs a_show_page_open.
            // Each cast throws ClassCastException unless the tracker is an AnalyticsTracker.
            parentId == PODCAST_ROOT_ID -> {
                val event = AnalyticsEvent(
                    "shows_page_open", mutableMapOf("device_type" to "carplay")
                )
                (tracker.analytics.tracker as AnalyticsTracker).track(event)
            }

            parentId == PLAYLIST_ROOT_ID -> {
                val event = AnalyticsEvent(
                    "playlists_page_open", mutableMapOf("device_type" to "carplay")
                )
                (tracker.analytics.tracker as AnalyticsTracker).track(event)
            }

            // The name comes from the cached node's title; when the node or title is absent,
            // toString on null records the text "null".
            parentId.contains(PODCAST_ROOT_ID) -> {
                val event = AnalyticsEvent(
                    "a_show_page_open",
                    mutableMapOf("show_name" to (nodes[parentId]?.mediaItem?.mediaMetadata?.title).toString(), "device_type" to "carplay")
                )
                (tracker.analytics.tracker as AnalyticsTracker).track(event)
            }

            // The publish date is read from the cached node's extras and likewise becomes "null"
            // when the node, extras or key is absent.
            parentId.contains(PLAYLIST_ROOT_ID) -> {
                val event = AnalyticsEvent(
                    "open_playlist",
                    mutableMapOf("playlist_name" to (nodes[parentId]?.mediaItem?.mediaMetadata?.title).toString(),
                        "playlist_publish_date" to nodes[parentId]?.mediaItem?.mediaMetadata?.extras?.getString(
                            "playlist_publish_date"
                        ).toString(),
                        "device_type" to "carplay"
                    )
                )
                (tracker.analytics.tracker as AnalyticsTracker).track(event)
            }
        }
        AppLogger.instance.debug("MediaItemTree", "getChildren() called -> id:$parentId")
        // Cached children are used only when non-empty, so an empty or absent folder is loaded
        // again on every request.
        val children: List<r2.G_2>? = when (parentId) {
            TIMELINE_ROOT_ID ->
                nodes[TIMELINE_ROOT_ID]?.toImmutableList()?.takeIf { it.isNotEmpty() }
                    ?: buildTimeline(tracker, context)

            // The cached list is read while holding newEpisodesLoads, and the lock is released
            // before any fresh load starts.
            NEW_EPISODES_ROOT_ID ->
                newEpisodesLoads.withLock { nodes[NEW_EPISODES_ROOT_ID]?.toImmutableList() }?.takeIf { it.isNotEmpty() }
                    ?: scope?.async {
                        NewEpisodesRepository().getNewEpisodes(tracker)
                    }?.await()

            DOWNLOADS_ROOT_ID ->
                nodes[DOWNLOADS_ROOT_ID]?.toImmutableList()?.takeIf { it.isNotEmpty() }
                    ?: scope?.async {
                        DownloadRepository().getDownloads(tracker)
                    }?.await()

            FAVOURITE_ROOT_ID ->
                nodes[FAVOURITE_ROOT_ID]?.toImmutableList()?.takeIf { it.isNotEmpty() }
                    ?: scope?.async {
                        FavouriteRepository().getFavourites(tracker)
                    }?.await()

            PODCAST_ROOT_ID ->
                nodes[PODCAST_ROOT_ID]?.toImmutableList()?.takeIf { it.isNotEmpty() }
                    ?: scope?.async {
                        PodcastRepository().getPodcast(tracker)
                    }?.await()

            PLAYLIST_ROOT_ID ->
                nodes[PLAYLIST_ROOT_ID]?.toImmutableList()?.takeIf { it.isNotEmpty() }
                    ?: scope?.async {
                        PlaylistRepository().getPlaylist(tracker)
                    }?.await()

            // Home and queue never read nodes here; each request loads the queue again.
            HOME_ROOT_ID, QUEUE_ROOT_ID ->
                scope?.async {
                    QueueRepository().getQueue(tracker, context)
                }?.await()

            else ->
                if (!parentId.contains(PODCAST_ROOT_ID)) {
                    // Ids without the podcast root, such as playlist or home-row children, come
                    // only from nodes and are never loaded; an unknown id gives an empty list.
                    nodes[parentId]?.toImmutableList()
                } else {
                    // Show folders read their cache under showLoads and, when it is empty, fetch
                    // episodes with count 0 using the show id without its prefix.
                    showLoads.withLock { nodes[parentId]?.toImmutableList() }?.takeIf { it.isNotEmpty() }
                        ?: refreshNode(parentId.removePrefix(PODCAST_ROOT_ID), parentId, tracker, 0L)
                }
        }
        AppLogger.instance.debug(
            "MediaItemTree",
            "getChildren() called -> children.size:${children?.size}"
        )
        // A null from any branch (unknown node, null scope, failed timeline) becomes an empty
        // list.
        return children ?: emptyList()
    }

    /**
     * Swallows every uncaught coroutine exception without logging; exceptionHandler returns this
     * same instance.
     */
    val fallback = CoroutineExceptionHandler { _, _ -> }

    /**
     * Returns null for ids not in nodes; otherwise keeps the incoming item, merges its metadata
     * over the stored metadata and takes uri, tag and subtitles from the stored item.
     */
    fun resolveMediaItem(mediaItem: r2.G_2): r2.G_2? {
        val stored = getItem(mediaItem.mediaId) ?: return null
        val metadataBuilder = stored.mediaMetadata.buildUpon()
        // Fields set in the incoming metadata override the stored ones, so stored values such as
        // title or artwork survive wherever the incoming item has none.
        metadataBuilder.populate(mediaItem.mediaMetadata)
        val metadata = I_2(metadataBuilder)
        val builder = mediaItem.buildUpon()
        builder.setMediaMetadata(metadata)
        val localConfiguration = stored.localConfiguration
        // When the stored item has no local configuration, the result gets no subtitles and a null
        // tag and uri.
        builder.setSubtitleConfigurations(localConfiguration?.subtitleConfigurations ?: emptyList())
        builder.setTag(localConfiguration?.tag)
        builder.setUri(localConfiguration?.uri)
        return builder.build()
    }

    /**
     * Depth-first search for the folder that directly lists mediaId; it descends only into
     * browsable children, and ids absent from nodes count as empty. E.g. if HOME lists "[item]7",
     * findParentId("[item]7", HOME_ROOT_ID) returns HOME_ROOT_ID.
     */
    fun findParentId(mediaId: String, parentId: String): String? {
        val children = nodes[parentId]?.toImmutableList() ?: emptyList()
        for (child in children) {
            if (child.mediaId == mediaId) return parentId
            if (child.mediaMetadata.isBrowsable == true) {
                // The first match in child order wins, even when mediaId appears under several
                // folders.
                val found = findParentId(mediaId, child.mediaId)
                if (found != null) return found
            }
        }
        return null
    }

    /**
     * Null for unknown ids; returns the stored item without the metadata merge that
     * resolveMediaItem does.
     */
    fun getItem(id: String): r2.G_2? = nodes[id]?.mediaItem

    /**
     * Returns the items whose search key contains any term of the query; items whose
     * label contains the whole query come first.
     */
    fun search(query: String): ArrayList<r2.G_2> {
        // Two buckets put label matches ahead of the rest, while each bucket keeps the order of
        // searchNodes.
        val others = ArrayList<r2.G_2>()
        val labelMatches = ArrayList<r2.G_2>()

        // Tokenize query into individual terms
        val terms = query.split(" ")
            .map { it.trim().lowercase() }
            .filter { it.length > 1 }

        // Single-character terms are dropped: "a podcast" → ["podcast"]; a query such as "a"
        // yields no terms and so an empty result.
        for (mediaId in searchNodes.keys) {
            val node = searchNodes[mediaId]
            for (term in terms) {
                // A node without a search key matches no term, since each pass hits the same null
                // and continues.
                val key = node?.searchKey ?: continue
                if (key.contains(term.lowercase())) {
                    // The label test uses the whole query lowercased but not trimmed, so a match
                    // on a single term ranks first only if the label holds the full query text.
                    if (node.label.contains(query.lowercase())) {
                        labelMatches.add(node.mediaItem)
                    } else {
                        others.add(node.mediaItem)
                    }
                    // Stops at the first matching term, so each node is added at most once.
                    break
                }
            }
        }

        // Others are appended after label matches and the combined list is returned.
        labelMatches.addAll(others)
        return labelMatches
    }
    /**
     * The home row ("continue listening"): the recently played episodes, most recent first, each
     * a playable item that is also findable by search.
     */
    fun setContinueListeningRecentPlayedItems(context: Context, items: List<app.home.model2.Episode>) {
        // Creates the home folder on first use; later calls reuse the same node.
        val home = nodes.getOrPut(HOME_ROOT_ID) {
            BrowsableItem(createMediaItem(HOME_ROOT_ID, HOME_ROOT_ID, isPlayable = false, isBrowsable = true, folderType = 0))
        }
        // Only the row's child list is reset, so entries of earlier episodes stay in nodes and
        // searchNodes.
        home.children.clear()
        for (episode in items) {
            // Episode ids get the "[item]" prefix, e.g. id 42 → "[item]42".
            val mediaId = "[item]" + episode.id
            // The audio link is passed as loadedUri, so it becomes the item's uri and lets the
            // episode image serve as artwork.
            val item = createMediaItem(
                title = episode.name,
                mediaId = mediaId,
                isPlayable = true,
                isBrowsable = false,
                folderType = 0,
                iconUri = Uri.parse(episode.image),
                imageUri = Uri.parse(episode.image),
                tag = episode,
                loadedUri = Uri.parse(episode.audioLink),
            )
            val node = BrowsableItem(item)
            // Re-adding the same episode id replaces its earlier node.
            nodes[mediaId] = node
            // Two episodes with the same name share one key, so only the later one stays findable
            // by search.
            searchNodes[episode.name.lowercase()] = node
            home.addChild(mediaId)
        }
        AppLogger.instance.debug("MediaItemTree", "continue listening: ${home.children.size} items")
    }

    /** Forgets every node and stops the loads still running (the service is going away). */
    fun release() {
        // Cancels the scope's Job and with it the loads started through scope.async; if the scope
        // has no Job, nothing is cancelled.
        scope?.coroutineContext?.get(kotlinx.coroutines.Job)?.cancel()
        // Until a new scope is assigned, every load is skipped and getChildren returns empty
        // lists.
        scope = null
        nodes.clear()
        searchNodes.clear()
        // The next service's first notification connect builds the folders again.
        isInitialized = false
    }

    /** The handler the browse scope is built with (errors of tree loads are dropped). */
    val exceptionHandler: CoroutineExceptionHandler get() = fallback

    /** Whether the browse tree's folders have been built (once, on the first notification connect). */
    var isInitialized: Boolean = false

    /** The tree's nodes by media id (the same map as [nodes]). */
    val treeNodes: MutableMap<String, BrowsableItem> get() = nodes

    /** A folder or playable item of the tree, without artwork. */
    fun buildMediaItem(title: String, mediaId: String, isPlayable: Boolean, isBrowsable: Boolean, folderType: Int): r2.G_2 =
        createMediaItem(title, mediaId, isPlayable, isBrowsable, folderType)

    /** Fills the tree's folders (queue, podcasts, the other categories) from [interactor]. */
    suspend fun loadContent(interactor: PodcastInteractor, context: Context) = refreshMediaTree(interactor, context)

    /** The children of [parentId] when the car sets a playlist (the same lookup as [getChildren]). */
    suspend fun getChildren2(parentId: String, tracker: PodcastInteractor, context: Context): List<r2.G_2> =
        getChildren(parentId, tracker, context)

    /** The stored item for [mediaItem]'s id, refreshed with its metadata (see [resolveMediaItem]). */
    fun withUpdatedMetadata(mediaItem: r2.G_2): r2.G_2? = resolveMediaItem(mediaItem)
}
