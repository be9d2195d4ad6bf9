package com.telberia.podcast.jobs

import android.app.DownloadManager
import android.content.ComponentName
import android.content.Intent
import androidx.media3.common.MediaItem
import androidx.media3.session.LibraryResult
import androidx.media3.session.MediaBrowser
import androidx.media3.session.MediaController
import androidx.media3.session.MediaLibraryService
import androidx.media3.session.SessionToken
import com.google.common.util.concurrent.ListenableFuture
import com.telberia.podcast.AppHarness
import app.auto.browse.MediaItemTree
import app.main.AppComponent
import app.player2.PlayerStore
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.runBlocking
import com.telberia.podcast.modules.auto.framework.service.MediaPlaybackService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The car's media browser: a media3 MediaBrowser binds MediaPlaybackService the way Android Auto does; the
 * library root lists the browse tree's folders, and the subscriptions' podcasts folder lists the podcasts the
 * signed-in user follows on the backend (lina follows p1 only); New episodes lists the followed shows' episodes, newest
 * first, and the playlists folder the followed playlist (pl1) with its episodes.
 */
@RunWith(RobolectricTestRunner::class)
class MediaServiceTest : AppHarness() {
    /**
     * Lets the app run until [future] is done: the children load on the session's browse thread from the backend, so
     * the wait is on the result itself (a minute at most, then a failure rather than a get() that blocks for ever).
     */
    private fun <T> await(future: ListenableFuture<T>): T {
        val deadline = System.currentTimeMillis() + 60_000
        while (!future.isDone) { assertTrue("no answer from the service", System.currentTimeMillis() < deadline); idle() }
        return future.get()
    }

    private fun titles(result: LibraryResult<out List<MediaItem>>) = result.value!!.map { it.mediaMetadata.title.toString() }

    @Test fun browserListsTheFollowedPodcasts() = connected { app, component -> browse(app, component) }

    /** The controller of the service [connected] created, and the service. */
    private lateinit var serviceController: org.robolectric.android.controller.ServiceController<MediaPlaybackService>
    private val playbackService: MediaPlaybackService get() = serviceController.get()

    /**
     * Signs lina in, starts the app, creates MediaPlaybackService and binds it for [block]; the service goes away
     * even when an assertion fails: its session id would refuse the next test's service.
     */
    private fun connected(block: (android.app.Application, ComponentName) -> Unit) {
        signIn("lina@example.com")
        main(Intent())
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(MediaLibraryService.SERVICE_INTERFACE)
        val service = Robolectric.buildService(MediaPlaybackService::class.java, intent).create()
        serviceController = service
        val component = ComponentName(app, MediaPlaybackService::class.java)
        shadowOf(app).setComponentNameAndServiceForBindService(component, service.get().onBind(intent))
        try { block(app, component) } finally { service.destroy(); idle() }
    }

    private fun browse(app: android.app.Application, component: ComponentName) {
        // The browse tree's folders are built when media3's notification controller connects, and that happens while
        // the service answers this browser's connection (onGetSession, addSession), before the browser is connected.
        val browser = await(MediaBrowser.Builder(app, SessionToken(app, component)).buildAsync())
        val root = await(browser.getLibraryRoot(null)).value!!
        assertEquals("[ROOT_ID]", root.mediaId)
        val folders = await(browser.getChildren(root.mediaId, 0, 20, null)).value!!
        assertEquals(listOf("[QUEUE_ID]", "[NEW_EPISODES_ID]", "[SUBSCRIPTION_ID]", "[TIMELINE_ID]"), folders.map { it.mediaId })
        val subscriptions = await(browser.getChildren("[SUBSCRIPTION_ID]", 0, 20, null))
        assertEquals(listOf("[PODCAST_ID]", "[PLAYLIST_ID]"), subscriptions.value!!.map { it.mediaId })
        assertEquals(listOf("Morning Science"), titles(await(browser.getChildren("[PODCAST_ID]", 0, 20, null))))
        fun ids(parentId: String) = await(browser.getChildren(parentId, 0, 20, null)).value!!.map { it.mediaId }
        assertEquals(listOf("[item]e3", "[item]e2", "[item]e1"), ids("[NEW_EPISODES_ID]"))
        // Two a page: the next page holds the rest, no row twice (the whole folder had come at each page, over the size).
        fun page(page: Int) = await(browser.getChildren("[NEW_EPISODES_ID]", page, 2, null)).value!!.map { it.mediaId }
        assertEquals(listOf("[item]e3", "[item]e2", "[item]e1"), page(0) + page(1))
        assertEquals(listOf("[PLAYLIST_ID]pl1"), ids("[PLAYLIST_ID]"))
        assertEquals(listOf("[item]e1", "[item]e2", "[item]e6"), ids("[PLAYLIST_ID]pl1"))

        browser.release()
    }

    /**
     * The car plays a browsed episode: the browser sets it and plays (setMediaItem/prepare/play), the session callback
     * resolves it with its siblings in the podcast's folder, starting at it (onSetMediaItems), the session's CarPlayPlayer
     * sets them on the app's player, and the player store plays the episode (audio: the backend stand-in's WAV).
     */
    @Test fun browsedEpisodePlaysOnThePlayerStore() = connected { app, component ->
        val browser = await(MediaBrowser.Builder(app, SessionToken(app, component)).buildAsync())
        val podcast = await(browser.getChildren("[PODCAST_ID]", 0, 20, null)).value!!.single()
        val episodes = await(browser.getChildren(podcast.mediaId, 0, 20, null)).value!!
        assertEquals(listOf("[item]e3", "[item]e2", "[item]e1"), episodes.map { it.mediaId })
        // the show's first page: 30 episodes and an empty cursor, as the first commit's GetPodcastsFirstPageContinuation asks
        val pages = backend.requestLog.filter { it.startsWith("GET podcasts/p1?") }
        assertTrue("podcast pages asked $pages", pages.isNotEmpty() && pages.all { it == "GET podcasts/p1?limit=30&cursor=" })
        browser.setMediaItem(episodes[1])
        browser.prepare()
        browser.play()
        val appComponent = (app as GeneratedComponentManager<*>).generatedComponent() as AppComponent
        val store = appComponent.playerStoreProvider.get() as PlayerStore
        // The items are resolved on the callback's executor and set on the main looper: wait for the player store.
        val deadline = System.currentTimeMillis() + 30_000
        while (store.currentMedia == null) { assertTrue("nothing reached the player", System.currentTimeMillis() < deadline); idle() }
        assertEquals("e2", store.currentMedia?.id)
        assertTrue(store.isPlayWhenReady())
        browser.release()
    }

    /**
     * An outside controller picks a queued episode (seekToDefaultPosition, as media3 carries a legacy controller's
     * skipToQueueItem) while e1 plays with e2 and e3 queued: e3 plays and the mini player shows it (CarPlayPlayer's
     * override had resolved the player's own item against the car's browse tree, which holds no such id, and set an
     * empty playlist: playback ended and the mini player showed e1 with Play).
     */
    @Test fun controllerPicksAQueuedEpisode() = connected { app, component ->
        queueE2AndE3()
        val (page, player) = playEpisodeFromItsPage()
        waitFor { player.isPlaying && player.mediaItemCount == 3 }
        val controller = await(MediaController.Builder(app, SessionToken(app, component)).buildAsync())
        controller.seekToDefaultPosition(2)
        fun items() = (0 until player.mediaItemCount).map { player.getMediaItemAt(it).mediaId }
        val played = waitFor(30) { player.currentMediaItem?.mediaId == "e3" && player.isPlaying }
        assertTrue("e3 plays; the player holds ${items()}", played)
        assertShows(page, "The deep sea", "the mini player")
        controller.release()
    }

    /**
     * The backend drops e2 after the car has browsed it: the car still plays e2's audio link, which its browse item
     * carries (the item's URI had been e2's image, so the play ended in a source error once the reload by id failed).
     */
    @Test fun browsedEpisodeGoneFromTheBackendStillPlays() = connected { app, component ->
        val browser = await(MediaBrowser.Builder(app, SessionToken(app, component)).buildAsync())
        val podcast = await(browser.getChildren("[PODCAST_ID]", 0, 20, null)).value!!.single()
        val e2 = await(browser.getChildren(podcast.mediaId, 0, 20, null)).value!![1]
        backend.store.episodes.remove("e2")
        browser.setMediaItem(e2)
        browser.prepare()
        browser.play()
        val store = ((app as GeneratedComponentManager<*>).generatedComponent() as AppComponent).playerStoreProvider.get() as PlayerStore
        waitFor { store.player.isPlaying || store.player.playerError != null }
        assertEquals(null, store.player.playerError)
        assertTrue(store.player.currentMediaItem!!.localConfiguration!!.uri.toString().endsWith("audio/e2.wav"))
        browser.release()
    }

    /**
     * The car's voice search ("play how bees see"): media3 hands the session an item with no id and the spoken query, and
     * the first commit's set-items task (`MediaItemLoader`) falls back from the tree lookup to `MediaItemListLoader`,
     * which expands the query into the browse tree's matches (`expandMediaItems`), so the found episode plays (the
     * running body had resolved only a browse id and failed the request).
     */
    @Test fun voiceSearchPlaysTheFoundEpisode() = connected { app, component ->
        val browser = await(MediaBrowser.Builder(app, SessionToken(app, component)).buildAsync())
        await(browser.getChildren("[NEW_EPISODES_ID]", 0, 20, null))
        browser.setMediaItem(MediaItem.Builder().setRequestMetadata(MediaItem.RequestMetadata.Builder().setSearchQuery("how bees see").build()).build())
        browser.prepare()
        browser.play()
        val store = ((app as GeneratedComponentManager<*>).generatedComponent() as AppComponent).playerStoreProvider.get() as PlayerStore
        waitFor(30) { store.currentMedia != null }
        assertEquals("e2", store.currentMedia?.id)
        browser.release()
    }

    /**
     * The car's Queue folder shows each queued episode's image: the first commit's queue loader hands the image as
     * iconUri and the audio as loadedUri (`QueueLoader.kt`; `FavouriteItemUpdater` hands an item's artwork back the
     * same way), where the items had no artwork.
     */
    @Test fun queuedEpisodesShowTheirImage() = connected { app, component ->
        queueE2AndE3()
        val browser = await(MediaBrowser.Builder(app, SessionToken(app, component)).buildAsync())
        val queued = await(browser.getChildren("[QUEUE_ID]", 0, 20, null)).value!!
        assertEquals(listOf("https://img.example/e2.png", "https://img.example/e3.png"), queued.map { it.mediaMetadata.artworkUri.toString() })
        browser.release()
    }

    /**
     * The car's Timeline folder lists the downloaded episodes (the downloads table, `PodcastInteractor.fetchRecentEpisodes`):
     * with e1 downloaded it lists e1, where it had answered an error (the table's flow started with an empty list, the one
     * value that read takes).
     */
    @Test fun timelineFolderListsTheDownloadedEpisode() = connected { app, component ->
        val page = openE1PageFromNotification()
        endE1Download(page, DownloadManager.STATUS_SUCCESSFUL, ByteArray(0))
        assertShows(page, "Downloaded", "e1's page")
        val browser = await(MediaBrowser.Builder(app, SessionToken(app, component)).buildAsync())
        assertEquals(listOf("[item]e1"), await(browser.getChildren("[TIMELINE_ID]", 0, 20, null)).value?.map { it.mediaId })
        browser.release()
    }

    /**
     * The car's folders (Queue, New episodes, a followed playlist's, a followed show's) list their episodes once, all of
     * them, in order, when they load on two threads at once, as the tree's first load (onConnect's loadContent) and the
     * car's request (the browse thread's getChildren) do, each on IO: the first commit's loaders clear or replace the
     * folder, or add an episode the folder does not hold yet, and getChildren serves a folder once it holds any, so two
     * loads had now and then shown an episode twice, out of order or only the first ones (QueueLoader,
     * NewEpisodesCategoryLoader, PlaylistsCategoryLoader, SearchLoader). Each round starts from the folder as it is before
     * its first load.
     */
    @Test fun carFoldersLoadedOnTwoThreadsAtOnce() = connected { app, component ->
        queueE2AndE3()
        val browser = await(MediaBrowser.Builder(app, SessionToken(app, component)).buildAsync())
        val show = await(browser.getChildren("[PODCAST_ID]", 0, 20, null)).value!!.single().mediaId
        val pool = java.util.concurrent.Executors.newFixedThreadPool(2)
        fun children(id: String) = runBlocking { MediaItemTree.getChildren(id, playbackService.mediaServiceInterActor, app) }.map { it.mediaId }
        /** What [shown] lists after [folder] was emptied and loaded on two threads at once, in each of [rounds] rounds. */
        fun loads(folder: String, shown: String = folder, rounds: Int = 300) = (1..rounds).flatMap {
            MediaItemTree.nodes[folder]?.children?.clear()
            val answers = (1..2).map { pool.submit<List<String>> { children(folder) } }.map { it.get() }
            if (shown == folder) answers else listOf(children(shown))
        }.distinct()
        assertEquals(listOf(listOf("[item]e2", "[item]e3")), loads("[QUEUE_ID]"))
        assertEquals(listOf(listOf("[item]e3", "[item]e2", "[item]e1")), loads("[NEW_EPISODES_ID]"))
        assertEquals(listOf(listOf("[item]e1", "[item]e2", "[item]e6")), loads("[PLAYLIST_ID]", "[PLAYLIST_ID]pl1", 800))
        assertEquals(listOf(listOf("[item]e3", "[item]e2", "[item]e1")), loads(show))
        pool.shutdown()
        browser.release()
    }

    /**
     * A favourite (e2, liked on the backend: users/my/faves) played again in the car after its favourite press shows
     * "Remove from favourites": the press rebuilds the episode's item from the favourites index (`FavouriteItemUpdater`),
     * which `loadEpisodes` fills; the first commit's tree load and item update had called `fetchPodcastEpisodes` and
     * dropped its answer, so the index stayed empty and the item read not favourite ("Add to favourites").
     */
    @Test fun favouritePlayedAgainAfterItsPressShowsRemove() = connected { app, component ->
        synchronized(backend.store) { backend.store.like("u1", "episode", "e2", true) }
        queueE2AndE3()
        val browser = await(MediaBrowser.Builder(app, SessionToken(app, component)).buildAsync())
        val queued = await(browser.getChildren("[QUEUE_ID]", 0, 20, null)).value!!.associateBy { it.mediaId }
        val store = component().playerStoreProvider.get() as PlayerStore
        val notifications = shadowOf(app.getSystemService(android.content.Context.NOTIFICATION_SERVICE) as android.app.NotificationManager)
        fun actions() = notifications.allNotifications.flatMap { n -> n.actions.orEmpty().map { it.title.toString() } }
        fun pick(id: String) {
            browser.setMediaItem(queued.getValue("[item]$id")); browser.prepare(); browser.play()
            assertTrue(waitFor(30) { store.currentMedia?.id == id && "Add to favourites" in actions() })
        }
        pick("e2")
        val faves = backend.requestLog.count { it.startsWith("GET users/my/faves") }
        val add = notifications.allNotifications.single().actions.single { it.title.toString() == "Add to favourites" }.actionIntent
        serviceController.withIntent(shadowOf(add).savedIntent).startCommand(0, 2)
        // the press's item update reads the favourites twice (the index, then the favourites folder)
        waitFor { backend.requestLog.count { it.startsWith("GET users/my/faves") } >= faves + 2 }
        pick("e3")
        browser.setMediaItem(queued.getValue("[item]e2")); browser.prepare(); browser.play()
        assertTrue("e2 shows ${actions()}", waitFor(20) { store.currentMedia?.id == "e2" && "Remove from favourites" in actions() })
        browser.release()
    }
}
