package com.telberia.podcast.jobs

import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.telberia.podcast.AppHarness
import com.telberia.podcast.R
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

/**
 * Search: the Explore tab of the bottom navigation, its search bar to the search screen, a query typed into
 * the search field ("Morning") and sent with the keyboard's search action; the results list the seed's episodes of
 * podcast p1 ("Morning Science"), and its Podcasts tab lists the podcast; the Audiobooks and Articles tabs list and open
 * the seed's book and article.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SearchTest : AppHarness() {
    /** A search's results are also tracked as search (the first commit's SearchInteractor.observeSearch). */
    @Test @Config(shadows = [ReferralLinkTest.AnalyticsEvents::class])
    fun queryShowsTheMatchingResults() {
        synchronized(ReferralLinkTest.AnalyticsEvents.logged) { ReferralLinkTest.AnalyticsEvents.logged.clear() }
        val controller = main(Intent())
        bottomTab(controller, R.id.exploreFragment)
        assertEquals(R.id.exploreFragment, destination(controller))
        waitFor { "Search" in texts(controller) }
        click(controller, "Search")
        assertEquals(R.id.searchFragment, destination(controller))
        val field = nodes(controller).first { it.config.getOrNull(SemanticsActions.SetText) != null }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Morning"))
        idle()
        nodes(controller).first { it.config.getOrNull(SemanticsActions.OnImeAction) != null }
            .config[SemanticsActions.OnImeAction].action!!.invoke()
        var shown = texts(controller)
        waitFor(step = { frame(controller) }) { "Why the sky is blue" in texts(controller).also { shown = it } }
        assertTrue("search shows $shown", "Why the sky is blue" in shown && "The silk road" !in shown)
        // the show's name: the Episodes tab's rows do not show it, only the Podcasts tab's
        assertTrue("episode results show $shown", "Morning Science" !in shown)
        click(controller, "Podcasts")
        waitFor(step = { frame(controller) }) { "Morning Science" in texts(controller).also { shown = it } }
        assertTrue("podcast results show $shown", "Morning Science" in shown)
        assertTrue("search sent", waitFor { synchronized(ReferralLinkTest.AnalyticsEvents.logged) { ReferralLinkTest.AnalyticsEvents.logged.any { it.first == "search" } } })
    }

    /**
     * The Audiobooks and Articles tabs: a search for "the" lists the seed's audiobook 101 ("The River House", from
     * audiobooks/search) and article 202 ("Rooftop gardens", from audioarticles/search); a tap on the book opens its page,
     * and back on the search, a tap on the article opens the article's page.
     */
    @Test fun audiobookAndArticleResultsOpenTheirPages() {
        val controller = searchFor("the")
        click(controller, "Audiobooks")
        frame(controller)
        var shown = texts(controller)
        assertTrue("audiobook results show $shown", "The River House" in shown && "Rooftop gardens" !in shown)
        click(controller, "The River House")
        assertEquals(R.id.audioBookDetailsFragment, destination(controller))
        controller.get().onBackPressedDispatcher.onBackPressed()
        idle()
        assertEquals(R.id.searchFragment, destination(controller))
        waitFor(step = { frame(controller) }) { "Articles" in texts(controller) }
        click(controller, "Articles")
        frame(controller)
        shown = texts(controller)
        assertTrue("article results show $shown", "Rooftop gardens" in shown && "Night buses" !in shown)
        click(controller, "Rooftop gardens")
        assertEquals(R.id.articleDetailsFragment, destination(controller))
        shown = emptyList()
        waitFor(step = { frame(controller) }) { "Green on top of the city." in texts(controller).also { shown = it } }
        assertTrue("article page shows $shown", "Green on top of the city." in shown)
    }

    /** 25 audiobooks match "Shelf": the search's Audiobooks tab, scrolled to its first page's end. */
    private fun shelfAudiobooksAtTheirEnd() = run {
        val book = backend.store.audiobooks.getValue("101")
        synchronized(backend.store) {
            for (i in 1..25) backend.store.audiobooks["9$i"] =
                JsonObject(book + mapOf("id" to JsonPrimitive(900 + i), "title" to JsonPrimitive("Shelf %02d".format(i))))
        }
        val controller = searchFor("Shelf")
        click(controller, "Audiobooks")
        scrollToEnd(controller)
        controller
    }

    private fun scrollToEnd(controller: org.robolectric.android.controller.ActivityController<com.telberia.podcast.modules.app.MainActivity>, by: Float = 20000f) = repeat(3) {
        nodes(controller).first { it.config.getOrNull(SemanticsProperties.VerticalScrollAxisRange) != null }
            .config[SemanticsActions.ScrollBy].action!!.invoke(0f, by)
        frame(controller)
    }

    /**
     * Paging of one list: with 25 audiobooks matching "Shelf" the Audiobooks tab gets the first 20 and, at the list's end,
     * its load-more; that asks audiobooks/search from 20 (SearchFlowBuilder's AUDIO_BOOKS step, LoadShowsPage), the 5
     * more are appended, and the short page ends the paging (no load-more any more).
     */
    @Test fun audiobooksLoadTheirNextPageUntilAShortOne() {
        val controller = shelfAudiobooksAtTheirEnd()
        var shown = texts(controller)
        assertTrue("first page ends at 20 with a load-more: $shown", "Shelf 20" in shown && "Shelf 21" !in shown && "…" in shown)
        click(controller, "…")
        waitFor(step = { frame(controller); scrollToEnd(controller) }) { "Shelf 25" in texts(controller).also { shown = it } }
        assertTrue("next page appended, paging ended: $shown", "Shelf 25" in shown && "…" !in shown)
        scrollToEnd(controller, -20000f)
        assertTrue("the first page stays above it: ${texts(controller)}", "Shelf 01" in texts(controller))
    }

    /**
     * A next page the backend cannot answer (the server is gone) shows the first commit's load-more failure message
     * (SearchErrorLogger 2-5: commonFailureMessage, "Connection error. Please try again.").
     */
    @Test fun failedNextPageShowsTheConnectionFailure() {
        val controller = shelfAudiobooksAtTheirEnd()
        backend.stop()
        click(controller, "…")
        waitFor(step = { frame(controller) }) { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(controller.get().getString(R.string.connection_error), ShadowToast.getTextOfLatestToast())
    }

    /**
     * Signed in as Omar, a show's + on the Podcasts tab follows it (podcasts/follow) and the row shows ✓ (the query
     * searched again); its ✓ unfollows it and the row shows + again.
     */
    @Test fun podcastRowFollowsAndUnfollowsTheShow() {
        signIn("omar@example.com")
        val controller = searchFor("Morning")
        click(controller, "Podcasts")
        waitFor(step = { frame(controller) }) { "Morning Science" in texts(controller) }
        fun follows() = synchronized(backend.store) { "p1" in backend.store.followed("u2", "podcast") }
        click(controller, "+")
        waitFor(step = { frame(controller) }) { "✓" in texts(controller) }
        assertTrue("followed: ${texts(controller)}", follows() && "+" !in texts(controller))
        // The follow confirms with "Subscribed" (the first commit's LoadingStateLambda, SearchReducer 4).
        assertTrue(waitFor(step = { frame(controller) }) { org.robolectric.shadows.ShadowToast.showedToast(controller.get().getString(R.string.subscribed_to_podcast)) })
        click(controller, "✓")
        waitFor(step = { frame(controller) }) { "+" in texts(controller) }
        assertTrue("unfollowed: ${texts(controller)}", !follows() && "✓" !in texts(controller))
    }

    /**
     * Signed in as Omar, with 25 shows matching "Zeta show": a + on the second page's last show (after "…") follows it and
     * its row reads ✓ where it is, the second page still listed (the follow had searched the query again, which put the
     * list back to its first page).
     */
    @Test fun followOnTheSecondPageKeepsThatPage() {
        val show = backend.store.podcasts.getValue("p1")
        synchronized(backend.store) {
            for (i in 1..25) backend.store.podcasts["z$i"] = JsonObject(show + mapOf("podcast_id" to JsonPrimitive("z$i"), "name" to JsonPrimitive("Zeta show %02d".format(i))))
        }
        signIn("omar@example.com")
        val controller = searchFor("Zeta show")
        click(controller, "Podcasts")
        scrollToEnd(controller)
        click(controller, "…")
        waitFor(step = { frame(controller); scrollToEnd(controller) }) { "Zeta show 25" in texts(controller) }
        fun shown(text: String) = nodes(controller).filter { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
        val row = shown("Zeta show 25").single().boundsInRoot.center.y
        clickNode(shown("+").minBy { Math.abs(it.boundsInRoot.center.y - row) })
        waitFor(step = { frame(controller); scrollToEnd(controller) }) { texts(controller).takeLast(2) == listOf("Zeta show 25", "✓") }
        assertEquals("the list's end after the follow", listOf("Zeta show 24", "+", "Zeta show 25", "✓"), texts(controller).takeLast(4))
        assertEquals(setOf("p2", "z25"), backend.store.followed("u2", "podcast"))
    }

    /**
     * A typed query is searched once the typing has paused for 750 ms, as the first commit's search debounce
     * (playlist2.StateUpdater 28: a typed query waits 750 ms, the keyboard's search action none) asks; the
     * backend gets no search 600 ms after the typing.
     */
    @Test fun typedQueryIsSearchedAfterThreeQuartersOfASecond() {
        val controller = main(Intent())
        bottomTab(controller, R.id.exploreFragment)
        waitFor { "Search" in texts(controller) }
        click(controller, "Search")
        val field = nodes(controller).first { it.config.getOrNull(SemanticsActions.SetText) != null }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Morning"))
        fun searched() = backend.requestLog.any { it.startsWith("GET search?") }
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS)
        Thread.sleep(1000)
        assertTrue("searched 600 ms after typing: ${backend.requestLog}", !searched())
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)
        waitFor { searched() }
        assertTrue("not searched 800 ms after typing: ${backend.requestLog}", searched())
    }

    /**
     * A query nothing matches: the Episodes and Podcasts tabs read "No results" and their own line, as the first commit's
     * result tabs (pending SectionLambda.kt) show an empty list, where they had shown nothing.
     */
    @Test fun emptyTabsSayNothingWasFound() {
        val controller = searchFor("Qwxz")
        assertTrue("episodes tab: ${texts(controller)}", waitFor(step = { frame(controller) }) { texts(controller).containsAll(listOf("No results", "No episodes found")) })
        click(controller, "Podcasts")
        assertTrue("podcasts tab: ${texts(controller)}", waitFor(step = { frame(controller) }) { texts(controller).containsAll(listOf("No results", "No podcasts found")) })
    }

    /**
     * The search screen's bar (the first commit's SwitchingComposableLambda case 1, which nothing had drawn): with a query
     * typed, its clear button empties the field and its back arrow returns to Explore.
     */
    @Test fun barClearsTheQueryAndGoesBack() {
        val controller = main(Intent())
        bottomTab(controller, R.id.exploreFragment)
        waitFor { "Search" in texts(controller) }
        click(controller, "Search")
        fun field() = nodes(controller).first { it.config.getOrNull(SemanticsActions.SetText) != null }
        field().config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Morning"))
        idle()
        val buttons = nodes(controller).filter { it.config.getOrNull(SemanticsActions.OnClick) != null && it.config.getOrNull(SemanticsActions.SetText) == null }
        assertEquals("the bar's back and clear buttons", 2, buttons.size)
        clickNode(buttons[1])
        idle()
        assertEquals("", field().config[SemanticsProperties.EditableText].text)
        clickNode(buttons[0])
        idle()
        assertEquals(R.id.exploreFragment, destination(controller))
    }

    /** Searches [query] from the start: Explore tab, its search bar, the field, the keyboard's search action. */
    private fun searchFor(query: String): org.robolectric.android.controller.ActivityController<com.telberia.podcast.modules.app.MainActivity> {
        val controller = main(Intent())
        bottomTab(controller, R.id.exploreFragment)
        waitFor { "Search" in texts(controller) }
        click(controller, "Search")
        val field = nodes(controller).first { it.config.getOrNull(SemanticsActions.SetText) != null }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(query))
        idle()
        nodes(controller).first { it.config.getOrNull(SemanticsActions.OnImeAction) != null }
            .config[SemanticsActions.OnImeAction].action!!.invoke()
        waitFor(step = { frame(controller) }) { "Audiobooks" in texts(controller) }
        return controller
    }

    /** A search the backend cannot answer (the server is gone) shows the view model's network failure message. */
    @Test fun failedSearchShowsTheFailureMessage() {
        val controller = main(Intent())
        bottomTab(controller, R.id.exploreFragment)
        waitFor { "Search" in texts(controller) }
        click(controller, "Search")
        backend.stop()
        val field = nodes(controller).first { it.config.getOrNull(SemanticsActions.SetText) != null }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Morning"))
        idle()
        nodes(controller).first { it.config.getOrNull(SemanticsActions.OnImeAction) != null }
            .config[SemanticsActions.OnImeAction].action!!.invoke()
        waitFor(step = { frame(controller) }) { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(controller.get().getString(R.string.network_error), ShadowToast.getTextOfLatestToast())
    }
}
