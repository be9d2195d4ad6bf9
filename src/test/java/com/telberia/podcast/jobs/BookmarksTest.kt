package com.telberia.podcast.jobs

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.TextLayoutResult
import com.telberia.podcast.AppHarness
import com.telberia.podcast.R
import com.telberia.podcast.modules.app.MainActivity
import com.telberia.podcast.modules.notifications.data.model.NotificationPayload
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/**
 * Bookmarks: the signed-in Lina (u1, nothing saved in the seed) saves episode e1 with the Save button of
 * its page (opened from a notification, as PlayEpisodeTest does); the backend stand-in keeps it in her saved list,
 * and the saved-episodes screen (opened from an open_bookmarks notification, as MainActivity routes it) lists it.
 */
@RunWith(RobolectricTestRunner::class)
class BookmarksTest : AppHarness() {
    @Test fun savedEpisodeIsListed() {
        signIn("lina@example.com")
        main(Intent(Intent.ACTION_VIEW, Uri.parse("audioapp://show/p1")))
        val page = main(Intent().putExtra("NOTIFICATION_PAYLOAD", NotificationPayload("e1", "open_episode", null)))
        waitFor { "Save" in texts(page) }
        click(page, "Save")
        waitFor { backend.store.liked("u1", "episode", "e1") }
        assertTrue(backend.store.liked("u1", "episode", "e1"))
        val controller = main(Intent().putExtra("NOTIFICATION_PAYLOAD", NotificationPayload("u1", "open_bookmarks", null)))
        assertEquals(R.id.componentListFragment, destination(controller))
        var shown = texts(controller)
        waitFor(step = { layout(controller); shown = texts(controller) }) { "Why the sky is blue" in shown }
        assertTrue("saved list shows $shown", "Why the sky is blue" in shown)
    }

    /** A saved episode's page offers "Remove from saved" (the bookmark toggle's other side), which takes it off the backend's saved list. */
    @Test fun savedEpisodeIsRemoved() {
        synchronized(backend.store) { backend.store.like("u1", "episode", "e1", true) }
        signIn("lina@example.com")
        main(Intent(Intent.ACTION_VIEW, Uri.parse("audioapp://show/p1")))
        val page = main(Intent().putExtra("NOTIFICATION_PAYLOAD", NotificationPayload("e1", "open_episode", null)))
        waitFor { "Remove from saved" in texts(page) }
        click(page, "Remove from saved")
        waitFor { !backend.store.liked("u1", "episode", "e1") }
        assertTrue("the backend no longer has e1 saved", !backend.store.liked("u1", "episode", "e1"))
    }

    /**
     * The page's Save, once the backend has the save, reads "Remove from saved", also after a download, whose click
     * unsaves it and reads Save again; it had kept "Save", whose second click saved the episode again.
     */
    @Test fun pageSaveTurnsIntoRemoveFromSaved() {
        signIn("lina@example.com")
        val page = openE1PageFromNotification()
        waitFor { "Save" in texts(page) }
        click(page, "Save")
        waitFor(step = { layout(page) }) { backend.store.liked("u1", "episode", "e1") && "Remove from saved" in texts(page) }
        assertTrue("page shows ${texts(page)}", "Remove from saved" in texts(page) && "Save" !in texts(page))
        // a download then (the page's episode is emitted again with its download's status) keeps the save shown
        click(page, "Download")
        val downloads = component().downloadRepoProvider.get() as app.download.repo.DefaultDownloadRepo
        waitFor { kotlinx.coroutines.runBlocking { downloads.database.getEpisodeById("e1") } != null }
        repeat(10) { layout(page) }
        assertTrue("page shows ${texts(page)} after the download", "Remove from saved" in texts(page))
        click(page, "Remove from saved")
        waitFor(step = { layout(page) }) { !backend.store.liked("u1", "episode", "e1") && "Save" in texts(page) }
        assertTrue("the backend no longer has e1 saved", !backend.store.liked("u1", "episode", "e1"))
        assertTrue("page shows ${texts(page)}", "Save" in texts(page))
    }

    /** The saved-episodes list's "Remove from saved" on a row unsaves it: the backend drops it and the list no longer shows it. */
    @Test fun savedEpisodeIsRemovedFromTheList() {
        synchronized(backend.store) { backend.store.like("u1", "episode", "e1", true) }
        signIn("lina@example.com")
        val controller = main(Intent().putExtra("NOTIFICATION_PAYLOAD", NotificationPayload("u1", "open_bookmarks", null)))
        waitFor(step = { layout(controller) }) { "Why the sky is blue" in texts(controller) }
        clickDescribed(controller, "Remove from saved")
        waitFor { !backend.store.liked("u1", "episode", "e1") }
        assertTrue("the backend no longer has e1 saved", !backend.store.liked("u1", "episode", "e1"))
        waitFor(step = { layout(controller) }) { "Why the sky is blue" !in texts(controller) }
        assertTrue("Why the sky is blue" !in texts(controller))
    }

    /** A row of the saved-episodes list (onItemClicked -> redirectToDetails -> ActionLambda 16) opens the episode's page. */
    @Test fun savedEpisodeRowOpensItsPage() {
        synchronized(backend.store) { backend.store.like("u1", "episode", "e1", true) }
        signIn("lina@example.com")
        val controller = main(Intent().putExtra("NOTIFICATION_PAYLOAD", NotificationPayload("u1", "open_bookmarks", null)))
        waitFor(step = { layout(controller) }) { "Why the sky is blue" in texts(controller) }
        click(controller, "Why the sky is blue")
        waitFor(step = { frame(controller) }) { destination(controller) == R.id.episodeDetailsFragment && "Add to queue" in texts(controller) }
        assertEquals(R.id.episodeDetailsFragment, destination(controller))
        assertTrue("the episode page shows ${texts(controller)}", "Add to queue" in texts(controller))
    }

    /**
     * A row's play button (the screen calls the view model's togglePlayingEpisode) plays the episode (it had only been put in
     * delegateAction, which the screen keeps in a state nothing reads) and makes it the current episode: its title is highlighted,
     * until the player moves on to another episode.
     */
    @Test fun savedEpisodeRowPlayHighlightsIt() {
        synchronized(backend.store) { backend.store.like("u1", "episode", "e1", true) }
        signIn("lina@example.com")
        val controller = main(Intent().putExtra("NOTIFICATION_PAYLOAD", NotificationPayload("u1", "open_bookmarks", null)))
        waitFor(step = { layout(controller) }) { "Why the sky is blue" in texts(controller) }
        fun colour() = ArrayList<TextLayoutResult>().also { layouts ->
            nodes(controller).first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Why the sky is blue" } }.config[SemanticsActions.GetTextLayoutResult].action!!.invoke(layouts)
        }.first().layoutInput.style.color
        val before = colour()
        // The play button: the row's clickable child beside "Remove from saved".
        val remove = nodes(controller).first { "Remove from saved" in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }.parent!!
        remove.parent!!.children.first { it.id != remove.id && it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!.invoke()
        waitFor(step = { frame(controller) }) { colour() != before }
        assertTrue("the played row is highlighted", colour() != before)
        assertEquals("e1", currentMediaIdAfterWaitingFor("e1"))
        // Another episode played from its page moves the player on, and the row is no longer the active one (the first
        // commit's lists take the active item from the player's state: MediaActionViewModel's contentUpdates).
        click(episodePage("e2", "How bees see"), "Play")
        assertEquals("e2", currentMediaIdAfterWaitingFor("e2"))
        assertTrue("the row is no longer highlighted", waitFor(seconds = 20, step = { frame(controller) }) { colour() == before })
    }

    /**
     * During a call (another app takes the audio focus for a while, AUDIOFOCUS_LOSS_TRANSIENT, which holds e1 to play on
     * after it) the saved row's button pauses e1, as the mini player's does (it had loaded e1 again from its start to play).
     */
    @Test fun rowPauseDuringACallPauses() {
        val (controller, player) = playSavedE1()
        callTakesAudioFocus()
        idle()
        assertTrue("held by the call", !player.isPlaying && player.playWhenReady)
        pressPlay(controller)
        assertTrue("the row's button pauses: ${player.playWhenReady} at ${player.currentPosition}", waitFor(10) { !player.playWhenReady } && player.currentPosition > 1000)
    }

    /** Lina's saved e1, played from its row in her saved list until past its first second; returns the list and the app's player. */
    private fun playSavedE1(): Pair<ActivityController<MainActivity>, androidx.media3.common.Player> {
        synchronized(backend.store) { backend.store.like("u1", "episode", "e1", true) }
        signIn("lina@example.com")
        val controller = main(Intent().putExtra("NOTIFICATION_PAYLOAD", NotificationPayload("u1", "open_bookmarks", null)))
        waitFor(step = { layout(controller) }) { "Why the sky is blue" in texts(controller) }
        pressPlay(controller)
        assertEquals("e1", currentMediaIdAfterWaitingFor("e1"))
        val player = (component().playerStoreProvider.get() as app.player2.PlayerStore).playerHolder.player!!
        waitFor { player.isPlaying && player.currentPosition > 1000 }
        return controller to player
    }

    /** Presses the play button of the saved list's only row (the row's clickable child beside Remove from saved). */
    private fun pressPlay(controller: ActivityController<MainActivity>) {
        val remove = nodes(controller).first { "Remove from saved" in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }.parent!!
        remove.parent!!.children.first { it.id != remove.id && it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    /** The saved row's play on the paused e1 goes on where it stopped (it had played e1 again from 0:00). */
    @Test fun pausedRowPlaysOnWhereItStopped() {
        val (controller, player) = playSavedE1()
        pressPlay(controller)
        assertTrue("paused", waitFor(10) { !player.playWhenReady })
        pressPlay(controller)
        assertTrue("plays on at ${player.currentPosition}", waitFor(10) { player.playWhenReady } && player.currentPosition > 1000)
    }

    /**
     * A saved exclusive episode (e1 made so in the stand-in's store) and Lina without a paid plan: the row's play opens the
     * premium features dialog for exclusive content and plays nothing, as the other lists' play (it had played e1).
     */
    @Test fun savedExclusiveEpisodeAsksForPremium() {
        synchronized(backend.store) {
            backend.store.like("u1", "episode", "e1", true)
            backend.store.episodes["e1"] = kotlinx.serialization.json.JsonObject(backend.store.episodes.getValue("e1") + ("paid_exclusivity_type" to kotlinx.serialization.json.JsonPrimitive("exclusive")))
        }
        signIn("lina@example.com")
        val controller = main(Intent().putExtra("NOTIFICATION_PAYLOAD", NotificationPayload("u1", "open_bookmarks", null)))
        waitFor(step = { layout(controller) }) { "Why the sky is blue" in texts(controller) }
        val remove = nodes(controller).first { "Remove from saved" in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }.parent!!
        remove.parent!!.children.first { it.id != remove.id && it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
        assertEquals("exclusive_content", premiumFeatureAsked(controller))
        assertEquals(null, (component().playerStoreProvider.get() as app.player2.PlayerStore).currentMedia?.id)
    }

    /** With nothing saved, the loaded list shows its empty prompt, whose Discover (navigateToEvraLioList) opens the explore screen. */
    @Test fun emptySavedListOffersDiscover() {
        signIn("lina@example.com")
        val controller = main(Intent().putExtra("NOTIFICATION_PAYLOAD", NotificationPayload("u1", "open_bookmarks", null)))
        waitFor(step = { layout(controller) }) { "Nothing here yet" in texts(controller) }
        assertTrue("the empty saved list shows ${texts(controller)}", "Nothing here yet" in texts(controller))
        click(controller, "Discover")
        waitFor(step = { frame(controller) }) { destination(controller) == R.id.exploreFragment }
        assertEquals(R.id.exploreFragment, destination(controller))
    }

    /** In Arabic the saved list's back arrow sits at its bar's start, the right, pointing to the edge (it sat at the left). */
    @Config(qualifiers = "ar")
    @Test fun arabicBackArrowSitsAtTheRight() {
        signIn("lina@example.com")
        val controller = main(Intent().putExtra("NOTIFICATION_PAYLOAD", NotificationPayload("u1", "open_bookmarks", null)))
        waitFor(step = { layout(controller) }) { "Nothing here yet" in texts(controller) }
        val back = nodes(controller).filter { it.config.getOrNull(SemanticsActions.OnClick) != null && it.boundsInWindow.width > 0f }.minBy { it.boundsInWindow.top }.boundsInWindow
        assertTrue("the back arrow at $back", back.left > controller.get().window.decorView.width / 2f)
    }
}
