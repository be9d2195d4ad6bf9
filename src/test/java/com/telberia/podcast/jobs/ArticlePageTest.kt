package com.telberia.podcast.jobs

import android.content.Intent
import android.net.Uri
import app.main.AppComponent
import app.player2.PlayerStore
import com.telberia.podcast.AppHarness
import com.telberia.podcast.R
import dagger.hilt.internal.GeneratedComponentManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The audio article page: the app's deep link opens article 201, which the page shows as the backend
 * serves it, and its Listen button plays the article on the app's player store, then reads Pause, which pauses it; the home's
 * audio articles open it too.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ArticlePageTest : AppHarness() {
    /** The page's opening is also tracked as article_page_open (the first commit's ArticleOpenAnalyticsContinuation). */
    @Test @Config(shadows = [ReferralLinkTest.AnalyticsEvents::class])
    fun deepLinkOpensTheArticleAndPlayPlaysIt() {
        synchronized(ReferralLinkTest.AnalyticsEvents.logged) { ReferralLinkTest.AnalyticsEvents.logged.clear() }
        val controller = main(Intent(Intent.ACTION_VIEW, Uri.parse("audioapp://audio_article/201")))
        assertEquals(R.id.articleDetailsFragment, destination(controller))
        assertShows(controller, "Night buses", "article page")
        assertTrue("article_page_open sent", waitFor { synchronized(ReferralLinkTest.AnalyticsEvents.logged) { ReferralLinkTest.AnalyticsEvents.logged.any { it.first == "article_page_open" } } })
        // an article not yet started reads Listen (the first commit's start_listening; it had read Play)
        click(controller, "Listen")
        val component = (RuntimeEnvironment.getApplication() as GeneratedComponentManager<*>).generatedComponent() as AppComponent
        val store = component.playerStoreProvider.get() as PlayerStore
        assertEquals("201", store.currentMedia?.id)
        assertEquals(System.getProperty("podcast.api.url") + "audio/r201.wav", store.playerHolder.player!!.currentMediaItem?.localConfiguration?.uri.toString())
        // while it plays the button reads Pause, and a click pauses it (it had kept Play and played the article again)
        val player = store.playerHolder.player!!
        waitFor(step = { frame(controller) }) { player.isPlaying && "Pause" in texts(controller) }
        click(controller, "Pause")
        waitFor { !player.playWhenReady }
        assertTrue("paused (not ended)", !player.isPlaying && !player.playWhenReady)
    }

    /** Listen on the paused article goes on where it was paused (it had loaded the article again from its start). */
    @Test fun listenAfterPauseGoesOnWhereItWas() {
        val controller = main(Intent(Intent.ACTION_VIEW, Uri.parse("audioapp://audio_article/201")))
        waitFor(step = { frame(controller) }) { "Listen" in texts(controller) }
        val (paused, now) = listenPauseListen(controller)
        assertTrue("paused at $paused, then at $now", now >= paused)
    }

    /**
     * A call (another app takes the audio focus for a while, AUDIOFOCUS_LOSS_TRANSIENT) holds the playing article, which
     * plays on after it: the page keeps Pause meanwhile, as the mini player does (it had read Listen).
     */
    @Test fun callKeepsPauseOnThePage() {
        val controller = main(Intent(Intent.ACTION_VIEW, Uri.parse("audioapp://audio_article/201")))
        assertShows(controller, "Listen", "article page")
        listenThenCallKeepsPause(controller)
    }

    /** Resume (Lina has listened to 0:20 of the article) plays on from 0:20 (it had played the article from its start). */
    @Test fun resumePlaysFromTheListenedPosition() {
        synchronized(backend.store) { backend.store.listen("u1", "audio_article:202", 20, false, null) }
        val at = resumeFromItsPage("audioapp://audio_article/202")
        assertTrue("Resume played from $at ms", at >= 20_000)
    }

    /** An exclusive article opened by Lina without premium, as the audiobook page's (AudiobookPageTest.exclusiveBookAsksForPremium). */
    @Test fun exclusiveArticleAsksForPremium() {
        assertEquals("exclusive_content", featureAskedOnExclusivePage("article", "201", "audioapp://audio_article/201"))
    }

    /**
     * The home's "Audio articles" section lists its articles by name (the project's SectionItems had drawn nothing for
     * an articles section), and one opens its page. A tall screen: the section is the home's fifth.
     */
    @Config(qualifiers = "w400dp-h2400dp")
    @Test fun homeArticleOpensItsPage() {
        val controller = main(Intent())
        assertShows(controller, "Rooftop gardens", "home")
        click(controller, "Rooftop gardens")
        assertEquals(R.id.articleDetailsFragment, destination(controller))
        assertShows(controller, "Green on top of the city.", "article page")
    }
}
