package com.telberia.podcast.jobs

import android.content.Intent
import android.net.Uri
import app.main.AppComponent
import app.player2.PlayerStore
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.serialization.json.JsonObject
import com.telberia.podcast.AppHarness
import com.telberia.podcast.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The audiobook page: the home's Audiobooks section lists the seed's audiobook 101 from the backend, and a
 * click on it opens its page, which shows the audiobook the backend serves. A tall screen: the Audiobooks section is
 * the home's fourth; native graphics: frames draw vector icons.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h2400dp")
class AudiobookPageTest : AppHarness() {
    @Test fun homeAudiobookOpensItsPage() {
        val controller = main(Intent())
        var shown = texts(controller)
        waitFor(step = { frame(controller) }) { "The River House" in texts(controller).also { shown = it } }
        click(controller, "The River House")
        assertEquals(R.id.audioBookDetailsFragment, destination(controller))
        assertShows(controller, "The River House", "audiobook page")
    }

    /**
     * The page's play button (its "Listen" label: the book has not been started) hands the book to the app's player
     * store (AudioBookDetailsViewModel.togglePlaying); while the book plays its button reads Pause, and a click pauses it
     * (the page had read the player's state only at the book's media transition, before the player starts: it kept
     * Listen, and a second click played the book again). The seed's book has no audio to be had, so here it takes an
     * article's. The page asks the backend for the audiobook's own comments (the first commit's AudiobookApi:
     * audiobooks/{id}/comments).
     */
    @Test fun listenReadsPauseWhileTheBookPlays() {
        synchronized(backend.store) { backend.store.audiobooks["101"] = JsonObject(backend.store.audiobooks.getValue("101") + ("audio_url" to backend.store.articles.getValue("202").getValue("audio_url"))) }
        val controller = main(Intent(Intent.ACTION_VIEW, Uri.parse("audioapp://audiobook/101")))
        waitFor(step = { frame(controller) }) { "Listen" in texts(controller) }
        waitFor(step = { frame(controller) }) { backend.requestLog.any { "101/comments" in it } }
        assertEquals(listOf("GET audiobooks/101/comments?limit=20"), backend.requestLog.filter { "101/comments" in it })
        click(controller, "Listen")
        val component = (RuntimeEnvironment.getApplication() as GeneratedComponentManager<*>).generatedComponent() as AppComponent
        val store = component.playerStoreProvider.get() as PlayerStore
        assertEquals("101", store.currentMedia?.id)
        val player = store.playerHolder.player!!
        assertTrue("the page shows ${texts(controller)}", waitFor(step = { frame(controller) }) { player.isPlaying && "Pause" in texts(controller) })
        click(controller, "Pause")
        waitFor { !player.playWhenReady }
        assertTrue("paused", !player.isPlaying && !player.playWhenReady)
    }

    /**
     * A call (another app takes the audio focus for a while, AUDIOFOCUS_LOSS_TRANSIENT) holds the playing book, which
     * plays on after it: the page keeps Pause meanwhile, as the mini player does (it had read Listen); with an article's audio, as above.
     */
    @Test fun callKeepsPauseOnThePage() {
        synchronized(backend.store) { backend.store.audiobooks["101"] = JsonObject(backend.store.audiobooks.getValue("101") + ("audio_url" to backend.store.articles.getValue("202").getValue("audio_url"))) }
        val controller = main(Intent(Intent.ACTION_VIEW, Uri.parse("audioapp://audiobook/101")))
        waitFor(step = { frame(controller) }) { "Listen" in texts(controller) }
        listenThenCallKeepsPause(controller)
    }

    /** Listen on the paused book goes on where it was paused (it had loaded the book again from its start); with an article's audio, as above. */
    @Test fun listenAfterPauseGoesOnWhereItWas() {
        synchronized(backend.store) { backend.store.audiobooks["101"] = JsonObject(backend.store.audiobooks.getValue("101") + ("audio_url" to backend.store.articles.getValue("202").getValue("audio_url"))) }
        val controller = main(Intent(Intent.ACTION_VIEW, Uri.parse("audioapp://audiobook/101")))
        waitFor(step = { frame(controller) }) { "Listen" in texts(controller) }
        val (paused, now) = listenPauseListen(controller)
        assertTrue("paused at $paused, then at $now", now >= paused)
    }

    /** Resume (Lina has listened to 0:20 of the book) plays on from 0:20 (it had played the book from its start); with an article's audio, as above. */
    @Test fun resumePlaysFromTheListenedPosition() {
        synchronized(backend.store) {
            backend.store.audiobooks["101"] = JsonObject(backend.store.audiobooks.getValue("101") + ("audio_url" to backend.store.articles.getValue("202").getValue("audio_url")))
            backend.store.listen("u1", "audiobook:101", 20, false, null)
        }
        val at = resumeFromItsPage("audioapp://audiobook/101")
        assertTrue("Resume played from $at ms", at >= 20_000)
    }

    /**
     * An exclusive book opened by Lina without premium: its button asks for premium, not Listen, and opens the premium
     * features dialog for exclusive content (AppHarness.featureAskedOnExclusivePage); the page had read Listen and played it.
     */
    @Test fun exclusiveBookAsksForPremium() {
        assertEquals("exclusive_content", featureAskedOnExclusivePage("audiobook", "101", "audioapp://audiobook/101"))
    }

    /** At night (the theme's dark page background) the book's title is drawn light. */
    @Config(qualifiers = "+night")
    @Test fun titleIsReadableAtNight() {
        val controller = main(Intent(Intent.ACTION_VIEW, Uri.parse("audioapp://audiobook/101")))
        waitFor(step = { frame(controller) }) { "Listen" in texts(controller) }
        assertTrue("the title is drawn light", brightestUnder(controller, "The River House") > 0.5f)
    }

    /**
     * A book whose author's name is wider than the page: the name, the first of the page's row of buttons, is cut with
     * an ellipsis and Listen after it stays in view (the name had pushed Listen and Add to timeline past the screen's edge).
     */
    @Test fun longAuthorNameKeepsListenInView() {
        val name = "Maya Karim " + "and the many writers of the river house ".repeat(5)
        synchronized(backend.store) { backend.store.authors["1"] = JsonObject(backend.store.authors.getValue("1") + ("name" to kotlinx.serialization.json.JsonPrimitive(name))) }
        val controller = main(Intent(Intent.ACTION_VIEW, Uri.parse("audioapp://audiobook/101")))
        waitFor(step = { frame(controller) }) { name in texts(controller) && "Listen" in texts(controller) }
        repeat(3) { frame(controller) }
        assertTrue("Listen is in view", onPage(controller, "Listen").isNotEmpty())
    }
}
