package com.telberia.podcast.jobs

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.telberia.podcast.AppHarness
import com.telberia.podcast.R
import com.telberia.podcast.modules.app.MainActivity
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import org.robolectric.annotation.GraphicsMode

/**
 * The article series page: the deep link opens article 201, whose series (publisher s1, "City Notes") the
 * page lists below the article; a click on it opens the series page, which shows the series and its articles from
 * the backend, and its Subscribe button makes the signed-in user (Omar, u2, who follows no series) follow it on the
 * backend, and the page says "Subscribed" (a toast, and its button); an article of the series opens its page. A tall screen: the series row is the article page's last.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h2400dp")
class SeriesPageTest : AppHarness() {
    @Test fun articleSeriesOpensAndSubscribeFollowsIt() {
        signIn("omar@example.com")
        val controller = main(Intent(Intent.ACTION_VIEW, Uri.parse("audioapp://audio_article/201")))
        var shown = texts(controller)
        waitFor(step = { frame(controller) }) { "City Notes" in texts(controller).also { shown = it } }
        click(controller, "City Notes")
        assertEquals(R.id.prinoLinDetailsFragment, destination(controller))
        shown = texts(controller)
        waitFor(step = { frame(controller) }) { "Rooftop gardens" in texts(controller).also { shown = it } }
        assertTrue("series page shows $shown", listOf("City Notes", "Night buses", "Rooftop gardens").all { it in shown })
        // pages of 30 articles, as the first commit's FollowSeriesContinuation asks for them
        val pages = backend.requestLog.filter { it.startsWith("GET article_publisher/s1?") }
        assertTrue("series pages asked $pages", pages.isNotEmpty() && pages.all { "limit=30" in it })
        click(controller, "Subscribe")
        waitFor { "s1" in backend.store.followed("u2", "publisher") }
        assertEquals(setOf("s1"), backend.store.followed("u2", "publisher"))
        waitFor(step = { frame(controller) }) { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Subscribed", ShadowToast.getTextOfLatestToast())
        // the button shows the follow too
        waitFor(step = { frame(controller) }) { "Subscribed" in texts(controller) }
        assertTrue("Subscribed" in texts(controller) && "Subscribe" !in texts(controller))
    }

    /**
     * An article's play button on the series page plays it (its request had gone to the screen's music-removal prompt,
     * which takes no article id), the row then showing pause; an article of the page opens the article's page (it had
     * opened the series' notifications dialog).
     */
    @Test fun seriesArticleOpensItsPage() {
        val controller = openCityNotes()
        clickNode(rooftopButton(controller, "Play episode"))
        idle()
        assertEquals("202", currentMediaIdAfterWaitingFor("202"))
        assertEquals(R.id.prinoLinDetailsFragment, destination(controller))
        assertTrue("the row shows pause", waitFor(step = { frame(controller) }) { nodes(controller).any { "Pause episode" in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() } })
        click(controller, "Rooftop gardens")
        assertEquals(R.id.articleDetailsFragment, destination(controller))
        assertShows(controller, "Green on top of the city.", "article page")
    }

    /** A paused article's play button on the series page goes on where it was paused (it had loaded the article again from its start). */
    @Test fun pausedArticleRowPlaysOnWhereItWas() {
        val controller = openCityNotes()
        fun described(d: String) = rooftopButton(controller, d)
        clickNode(described("Play episode"))
        val player = (component().playerStoreProvider.get() as app.player2.PlayerStore).playerHolder.player!!
        waitFor(step = { frame(controller) }) { player.currentPosition > 2000 && described("Pause episode") != null }
        clickNode(described("Pause episode"))
        waitFor { !player.playWhenReady }
        val paused = player.currentPosition
        waitFor(step = { frame(controller) }) { described("Pause episode") == null }
        clickNode(described("Play episode"))
        waitFor { player.isPlaying }
        player.pause()
        assertTrue("paused at $paused, then at ${player.currentPosition}", player.currentPosition >= paused)
    }

    /**
     * A call (another app takes the audio focus for a while, AUDIOFOCUS_LOSS_TRANSIENT) holds the playing article, which
     * plays on after it: its row keeps pause meanwhile, as the mini player does (it had shown play).
     */
    @Test fun callKeepsTheRowsPause() {
        val controller = openCityNotes()
        clickNode(rooftopButton(controller, "Play episode"))
        val player = (component().playerStoreProvider.get() as app.player2.PlayerStore).playerHolder.player!!
        waitFor(step = { frame(controller) }) { player.isPlaying && rooftopButton(controller, "Pause episode") != null }
        callTakesAudioFocus()
        repeat(5) { frame(controller) }
        assertTrue("held by the call", !player.isPlaying && player.playWhenReady)
        assertTrue("the row shows pause during the call", rooftopButton(controller, "Pause episode") != null)
    }

    /** The play button of an article Lina has listened to 0:20 of plays it on from 0:20 (it had played it from its start), as the article page's Resume does. */
    @Test fun startedArticleRowPlaysFromItsListenedPosition() {
        synchronized(backend.store) { backend.store.listen("u1", "audio_article:202", 20, false, null) }
        signIn("lina@example.com")
        clickNode(rooftopButton(openCityNotes(), "Play episode"))
        val player = (component().playerStoreProvider.get() as app.player2.PlayerStore).playerHolder.player!!
        waitFor { player.isPlaying }
        assertTrue("the row played from ${player.currentPosition} ms", player.currentPosition >= 20_000)
    }

    /** Rooftop gardens made exclusive: its play button asks unpaid Lina for premium (the dialog for exclusive content), as its page does, and plays nothing (it had played it). */
    @Test fun exclusiveArticleRowAsksForPremium() {
        makeExclusiveForLina("article", "202")
        val controller = openCityNotes()
        clickNode(rooftopButton(controller, "Play episode"))
        val store = component().playerStoreProvider.get() as app.player2.PlayerStore
        waitFor(step = { frame(controller) }) { premiumFeatureAsked(controller) != null || store.currentMedia?.id == "202" }
        assertEquals("exclusive_content", premiumFeatureAsked(controller))
        assertTrue("nothing plays", store.currentMedia?.id != "202")
    }

    /**
     * A followed series (Lina, u1, follows s1) shows the header's notifications action (the first commit's NotifyAction,
     * which the page had not drawn); a tap turns the series' notifications off on the backend, and the action says so.
     */
    @Test fun followedSeriesNotificationsActionTurnsThemOff() {
        signIn("lina@example.com")
        val controller = main(Intent(Intent.ACTION_VIEW, Uri.parse("audioapp://audio_article/201")))
        waitFor(step = { frame(controller) }) { "City Notes" in texts(controller) }
        click(controller, "City Notes")
        assertShows(controller, "Notifications on", "followed series page")
        click(controller, "Notifications on")
        waitFor { synchronized(backend.store) { backend.store.notificationFlags["u1"]?.get("publisher:s1") } == false }
        assertEquals(false, synchronized(backend.store) { backend.store.notificationFlags["u1"]?.get("publisher:s1") })
        assertShows(controller, "Notifications are turned off", "series page after the tap")
    }

    /**
     * Lina's followed series page: Subscribed asks "Are you sure?", and OK unfollows the series on the backend, the page
     * then showing Subscribe (OK had been the first commit's EmptyAction(10), which did nothing).
     */
    @Test fun subscribedConfirmUnfollowsTheSeries() {
        signIn("lina@example.com")
        val controller = openCityNotes()
        assertShows(controller, "Subscribed", "followed series page")
        click(controller, "Subscribed")
        waitFor { "Are you sure?" in textsOfAll() }
        clickNode(allNodes().firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "OK" } }, "no unsubscribe confirmation")
        idle()
        waitFor { "s1" !in backend.store.followed("u1", "publisher") }
        assertEquals(emptySet<String>(), backend.store.followed("u1", "publisher").toSet())
        waitFor(step = { frame(controller) }) { "Subscribe" in texts(controller) }
        assertTrue("the page shows ${texts(controller)}", "Subscribe" in texts(controller) && "Subscribed" !in texts(controller))
    }

    /**
     * With the backend gone once the article shows, the series page's load shows the first commit's series failure
     * message (ErrorHandlerCoroutine's series branch: commonFailureMessage, "Connection error. Please try again.").
     */
    @Test fun unreachableSeriesShowsTheConnectionFailure() {
        val controller = main(Intent(Intent.ACTION_VIEW, Uri.parse("audioapp://audio_article/201")))
        waitFor(step = { frame(controller) }) { "City Notes" in texts(controller) }
        assertEquals(controller.get().getString(R.string.connection_error), toastOfOfflineClick(controller, "City Notes"))
    }

    /**
     * A series the backend does not have (s9, by its link) fails to load: the page offers Try again (the getDetails
     * reference kind 16 hands the screen, SeriesReference 0: getPrinoLinDetails), which loads it once the backend has it.
     */
    @Test fun tryAgainLoadsTheSeries() {
        val controller = main(Intent(Intent.ACTION_VIEW, Uri.parse("audioapp://publisher/s9")))
        assertShows(controller, "Try again", "the failed page")
        synchronized(backend.store) { backend.store.publishers["s9"] = JsonObject(backend.store.publishers.getValue("s1") + mapOf("id" to JsonPrimitive("s9"), "title" to JsonPrimitive("Second series"))) }
        click(controller, "Try again")
        assertShows(controller, "Second series", "the page after Try again")
    }

    /** Nobody signed in: the backend refuses the follow, and the page shows the view model's failure message. */
    @Test fun guestSubscribeShowsTheFailureMessage() {
        val controller = main(Intent(Intent.ACTION_VIEW, Uri.parse("audioapp://audio_article/201")))
        var shown = texts(controller)
        waitFor(step = { frame(controller) }) { "City Notes" in texts(controller).also { shown = it } }
        click(controller, "City Notes")
        shown = texts(controller)
        waitFor(step = { frame(controller) }) { "Rooftop gardens" in texts(controller).also { shown = it } }
        click(controller, "Subscribe")
        waitFor(step = { frame(controller) }) { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Unknown error", ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.prinoLinDetailsFragment, destination(controller))
        assertTrue(backend.store.followed("u2", "publisher").isEmpty())
    }

    /** Opens the series page of article 201 (City Notes) from the article's page, once its articles show. */
    private fun openCityNotes(): ActivityController<MainActivity> = main(Intent(Intent.ACTION_VIEW, Uri.parse("audioapp://audio_article/201"))).also { controller ->
        waitFor(step = { frame(controller) }) { "City Notes" in texts(controller) }
        click(controller, "City Notes")
        waitFor(step = { frame(controller) }) { "Rooftop gardens" in texts(controller) }
    }

    /** Rooftop gardens' (202) row button: the first one described [d] after its title (null when none shows). */
    private fun rooftopButton(controller: ActivityController<MainActivity>, d: String) = nodes(controller).let { all ->
        all.drop(all.indexOfFirst { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "Rooftop gardens" } == true })
    }.firstOrNull { d in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
}
