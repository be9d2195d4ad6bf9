package com.telberia.podcast.jobs

import android.content.Intent
import com.telberia.podcast.AppHarness
import com.telberia.podcast.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Explore snippets: the Trending tab of the bottom navigation lists the backend's trending lists (active
 * playlists, most followed podcasts, episodes listened to most today); the first podcast's "+" (Morning Science, p1)
 * makes the signed-in user (Omar, u2, who follows p2 only) follow it on the backend; a followed show's card reads ✓.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h2400dp")
class ExploreSnippetsTest : AppHarness() {
    @Test fun trendingTabListsAndFollowsAPodcast() {
        signIn("omar@example.com")
        val controller = main(Intent())
        bottomTab(controller, R.id.nav_trending_graph)
        assertEquals(R.id.trendingFragment, destination(controller))
        assertShows(controller, "Morning Science", "trending")
        click(controller, "+")
        waitFor { "p1" in backend.store.followed("u2", "podcast") }
        assertEquals(setOf("p2", "p1"), backend.store.followed("u2", "podcast"))
        // the followed shows read ✓ (p2 as the backend sends it, p1 once followed), Tech Talk still +
        fun marks() = texts(controller).filter { it == "+" || it == "✓" }
        waitFor(step = { frame(controller) }) { marks() == listOf("✓", "✓", "+") }
        assertEquals(listOf("✓", "✓", "+"), marks())
    }

    /** A trending card names its show once: its cover is not described by the title the card shows below it. */
    @Test fun trendingCardNamesItsShowOnce() {
        val controller = main(Intent())
        bottomTab(controller, R.id.nav_trending_graph)
        assertShows(controller, "Morning Science", "trending")
        assertEquals(listOf("Morning Science"), (texts(controller) + descriptions(controller)).filter { it == "Morning Science" })
    }

    /** Offline, a podcast's "+" fails without crashing the app (the harness fails a test with anything uncaught on the main thread). */
    @Test fun followOfflineDoesNotCrash() {
        signIn("omar@example.com")
        val controller = main(Intent())
        bottomTab(controller, R.id.nav_trending_graph)
        waitFor(step = { frame(controller) }) { "Morning Science" in texts(controller) }
        backend.stop()
        click(controller, "+")
        repeat(20) { idle() }
    }

    /** A podcast's card opens the podcast's page (the view model's navigation request). */
    @Test fun podcastCardOpensItsPage() {
        val controller = main(Intent())
        bottomTab(controller, R.id.nav_trending_graph)
        var shown = texts(controller)
        waitFor(step = { frame(controller) }) { "Morning Science" in texts(controller).also { shown = it } }
        click(controller, "Morning Science")
        waitFor(step = { frame(controller) }) { destination(controller) == R.id.podcastDetailsFragment }
        assertEquals(R.id.podcastDetailsFragment, destination(controller))
    }

    /** At night (the theme's dark page background) the trending sections' titles and cards are drawn light. */
    @Config(qualifiers = "+night")
    @Test fun trendingIsReadableAtNight() {
        val controller = main(Intent())
        bottomTab(controller, R.id.nav_trending_graph)
        waitFor(step = { frame(controller) }) { "History Hour" in texts(controller) }
        assertTrue("the title and a card are drawn light", brightestUnder(controller, "Playlists") > 0.5f && brightestUnder(controller, "History Hour") > 0.5f)
    }
}
