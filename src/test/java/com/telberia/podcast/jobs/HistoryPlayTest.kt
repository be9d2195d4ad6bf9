package com.telberia.podcast.jobs

import android.content.Intent
import app.home.model2.PodcastEpisode
import app.player2.PlayerStore
import com.telberia.podcast.AppHarness
import com.telberia.podcast.R
import com.telberia.podcast.modules.app.MainActivity
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.util.Locale
import java.util.TimeZone

/**
 * Playing from the listening history: Lina listened to e5 ("Old libraries") and to the book 101 ("The River
 * House", by Maya Karim); in the Library's History tab the row's play control (AllHistoryViewModel.togglePlayingEpisode,
 * which the row's reference looks up at tap time) hands that item to the app's player store, with its show's id or its
 * author, and a tap on the row opens the episode. Native graphics: the rows draw
 * vector icons.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HistoryPlayTest : AppHarness() {
    /** Lina, who listened to e5 ("Old libraries"), signs in and opens the Library's History tab, waited for until it shows e5's title. */
    private fun openHistoryWithE5(): ActivityController<MainActivity> {
        synchronized(backend.store) { backend.store.listen("u1", "episode:e5", 120, false, null) }
        signIn("lina@example.com")
        val controller = main(Intent())
        openLibraryTab(controller, "History")
        waitFor(step = { frame(controller) }) { "Old libraries" in texts(controller) }
        return controller
    }

    /**
     * Lina listened to e1 (published May 2024), then to e5 (April 2024): the backend lists e5 first, and the tab groups
     * the rows by their month of publishing, the latest month first (the first commit's groupByMonth).
     */
    @Test fun historyGroupsTheLatestMonthFirst() {
        synchronized(backend.store) { backend.store.listen("u1", "episode:e1", 60, false, null) }
        val controller = openHistoryWithE5()
        waitFor(step = { frame(controller) }) { "Why the sky is blue" in texts(controller) }
        val shown = texts(controller)
        assertEquals("groups of $shown", listOf("May 2024", "Why the sky is blue", "Apr 2024", "Old libraries"), shown.dropWhile { it != "May 2024" && it != "Apr 2024" })
    }

    /**
     * On a device in Los Angeles, e2 (published 2 May 2024, 06:00 UTC) falls on 1 May and e1 (1 May, 06:00 UTC) on 30 April:
     * each month's header names its group's month in the device's zone, as groupByMonth groups them, so no group is lost.
     */
    @Test fun historyMonthsFollowTheDevicesZone() {
        val zone = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("America/Los_Angeles"))
        try {
            synchronized(backend.store) { listOf("e5", "e1", "e2").forEach { backend.store.listen("u1", "episode:$it", 60, false, null) } }
            signIn("lina@example.com")
            val controller = main(Intent())
            openLibraryTab(controller, "History")
            waitFor(step = { frame(controller) }) { "Old libraries" in texts(controller) }
            val shown = texts(controller).dropWhile { it != "May 2024" && it != "Apr 2024" }
            assertEquals(listOf("May 2024", "How bees see", "Apr 2024", "Why the sky is blue", "Old libraries"), shown)
        } finally {
            TimeZone.setDefault(zone)
        }
    }

    /**
     * In Arabic the month headers name the month in Arabic with Western digits, as the first commit's
     * DateExtensions.reformatDate writes a date (app locale, normalizeDigits) and the timeline's dates show.
     */
    @Config(qualifiers = "ar")
    @Test fun historyMonthsInArabicKeepWesternDigits() {
        val locale = Locale.getDefault()
        Locale.setDefault(Locale("ar"))
        try {
            val controller = openHistoryWithE5()
            assertTrue("headers of ${texts(controller)}", "أبريل 2024" in texts(controller))
        } finally {
            Locale.setDefault(locale)
        }
    }

    /** Presses the play control of [name]'s row: the first clickable node after the title that is not the row itself. */
    private fun playRow(controller: ActivityController<MainActivity>, name: String) {
        val all = nodes(controller)
        val title = all.indexOfFirst { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == name } }
        all.drop(title + 1).first { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    @Test fun historyRowPlaysItsEpisode() {
        synchronized(backend.store) { backend.store.listen("u1", "audiobook:101", 60, false, null); backend.store.listen("u1", "episode:e4", 60, false, null) }
        val controller = openHistoryWithE5()
        fun play(name: String) = playRow(controller, name)
        // e4 (free; e5 is early access, which asks for premium: historyRowOfAPremiumEpisodeAsksForPremium)
        waitFor(step = { frame(controller) }) { "The silk road" in texts(controller) }
        play("The silk road")
        assertEquals("e4", currentMediaIdAfterWaitingFor("e4"))
        // The playing item's row is highlighted (GroupedListMapper's highLight): its title takes another colour.
        fun colour(name: String) = ArrayList<androidx.compose.ui.text.TextLayoutResult>().also { layouts ->
            nodes(controller).first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == name } }.config[SemanticsActions.GetTextLayoutResult].action!!.invoke(layouts)
        }.first().layoutInput.style.color
        waitFor(step = { frame(controller) }) { colour("The silk road") != colour("The River House") }
        assertTrue("the playing row is highlighted", colour("The silk road") != colour("The River House"))
        assertTrue("still on the library", destination(controller) == R.id.libraryFragment)
        // The history item keeps its show (the full player's show name opens its page).
        val store = component().playerStoreProvider.get() as PlayerStore
        assertEquals("p2", (store.currentMedia as PodcastEpisode).mediaContentData.programId)
        // A book of the history keeps its author, whom the full player names.
        play("The River House")
        assertEquals("101", currentMediaIdAfterWaitingFor("101"))
        assertEquals("Maya Karim", store.currentMedia?.channelName)
        // The full player opens on the book (its open_player tracking names the item's kind).
        clickBar(controller.get().findViewById(R.id.mini_player)!!, "The River House")
        assertTrue("the full player is open", fullPlayers(controller).isNotEmpty())
    }

    /**
     * e5 is early access (the seed's paid_exclusivity_type) and Lina has no paid plan (the billing stand-in answers
     * unpaid): its row's play asks for premium (the first commit's MediaActionViewModel.playContent gate, the premium
     * features dialog for early access) and plays nothing; it had played e5.
     */
    @Test fun historyRowOfAPremiumEpisodeAsksForPremium() {
        val controller = openHistoryWithE5()
        playRow(controller, "Old libraries")
        assertEquals("early_access", premiumFeatureAsked(controller))
        assertEquals(null, (component().playerStoreProvider.get() as PlayerStore).currentMedia?.id)
    }

    /**
     * history/listens/all also answers one item of a type no code names (a newer backend's "SHOW"): the first commit's
     * ContentItemSerializer reports it and gives null, which the list skips; the other items still show.
     */
    private fun listensAlsoAnswerAnUnknownType() {
        val routes = backend.javaClass.getDeclaredField("routes").apply { isAccessible = true }.get(backend) as List<*>
        val route = routes.first { it!!.javaClass.getDeclaredField("parts").apply { isAccessible = true }.get(it) == listOf("history", "listens", "all") }
        val handler = route!!.javaClass.getDeclaredField("handler").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST") val own = handler.get(route) as (Any) -> Any?
        val odd = JsonObject(mapOf("type" to JsonPrimitive("SHOW"), "payload" to JsonObject(mapOf("id" to JsonPrimitive("s1")))))
        handler.set(route, { c: Any -> JsonArray(own(c) as JsonArray + odd) })
    }

    /** A row's tap (AllHistoryViewModel.navigateToEpisode, followed by LibraryFragment) opens the episode's page. */
    @Test fun historyRowOpensItsEpisode() {
        listensAlsoAnswerAnUnknownType()
        val controller = openHistoryWithE5()
        val shown = texts(controller)
        assertTrue("history shows $shown", "Old libraries" in shown)
        click(controller, "Old libraries")
        waitFor(step = { frame(controller) }) { destination(controller) == R.id.episodeDetailsFragment }
        assertEquals(R.id.episodeDetailsFragment, destination(controller))
        // back on the library (a new view), the row opens it again
        controller.get().onBackPressedDispatcher.onBackPressed()
        waitFor(step = { frame(controller) }) { "Old libraries" in texts(controller) }
        click(controller, "Old libraries")
        waitFor(step = { frame(controller) }) { destination(controller) == R.id.episodeDetailsFragment }
        assertEquals(R.id.episodeDetailsFragment, destination(controller))
    }

    /** A book's row opens the book's page, not the episode page (the library routes a row by its content type). */
    @Test fun historyBookRowOpensTheBook() {
        synchronized(backend.store) { backend.store.listen("u1", "audiobook:101", 60, false, null) }
        val controller = openHistoryWithE5()
        waitFor(step = { frame(controller) }) { "The River House" in texts(controller) }
        click(controller, "The River House")
        waitFor(step = { frame(controller) }) { destination(controller) == R.id.audioBookDetailsFragment }
        assertEquals(R.id.audioBookDetailsFragment, destination(controller))
    }

    /**
     * Lina listened to 20 episodes: the History tab's list scrolls to its oldest row. Its scroll listener hands the
     * library pager's UriAction a ScrollDirection; it had handed a Boolean, whose cast crashed the app at the first scroll.
     */
    @Test fun historyScrollsToItsOldestRow() {
        val e1 = backend.store.episodes.getValue("e1")
        synchronized(backend.store) {
            for (i in 1..20) backend.store.episodes["h$i"] = JsonObject(e1 + mapOf("episode_id" to JsonPrimitive("h$i"), "name" to JsonPrimitive("Heard %02d".format(i))))
            for (i in 1..20) backend.store.listen("u1", "episode:h$i", 60, false, null)
        }
        signIn("lina@example.com")
        val controller = main(Intent())
        openLibraryTab(controller, "History")
        waitFor(step = { frame(controller) }) { "Heard 20" in texts(controller) }
        waitFor(step = {
            nodes(controller).first { it.config.getOrNull(SemanticsProperties.VerticalScrollAxisRange) != null }.config[SemanticsActions.ScrollBy].action!!.invoke(0f, 1500f)
            frame(controller)
        }) { "Heard 01" in texts(controller) }
        assertTrue("the list's end shows ${texts(controller)}", "Heard 01" in texts(controller))
    }

    /** The backend is gone when Lina opens the History tab: the failed load (AllHistoryViewModel's FilteredState) shows its message. */
    @Test fun failedHistoryLoadShowsTheFailureMessage() {
        signIn("lina@example.com")
        val controller = main(Intent())
        backend.stop()
        openLibraryTab(controller, "History")
        val message = controller.get().getString(R.string.connection_error)
        // the pager's neighbour page, Following (also refused), shows the message too, clipped while the pager slides: the message must be shown whole
        fun shown() = nodes(controller).any { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == message } && n.size.width > 0 && n.boundsInWindow.width.toInt() == n.size.width }
        waitFor(step = { frame(controller) }) { shown() }
        assertTrue("the History tab shows ${texts(controller)}", shown())
    }
}
