package com.telberia.podcast.jobs

import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.sdk.growthbook.GBSDKBuilder
import com.sdk.growthbook.model.GBFeature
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
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

/**
 * Home sections and their "See all" listing: the home draws its first section's items (the seed's latest
 * episodes), and the section's "See all" opens the section listing, which lists the section's episodes from the
 * backend; a section's title opens the same listing; the home's next page of sections (onLoadMore) and its tabs
 * (onTabSelected); a home episode row and its play control open the episode; the articles' listing names them. Native
 * graphics: the rows draw vector icons, which the legacy bitmaps cannot.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SectionListingTest : AppHarness() {
    /** An episodes section's "See all" is also tracked as new_episodes_page_open (the first commit's HomeSectionClickHandler). */
    @Test @Config(shadows = [ReferralLinkTest.AnalyticsEvents::class])
    fun seeAllListsTheSectionsItems() {
        synchronized(ReferralLinkTest.AnalyticsEvents.logged) { ReferralLinkTest.AnalyticsEvents.logged.clear() }
        val controller = main(Intent())
        waitFor(step = { frame(controller) }) { texts(controller).containsAll(listOf("See all", "Phones in 2024")) }
        var shown = texts(controller)
        // The row's date as the first commit's episode mappers show it (toRelativeTime: a date past a year), not the ISO text.
        assertTrue("home shows $shown", "Latest episodes" in shown && "Phones in 2024" in shown && "07 May 2024" in shown)
        click(controller, "See all")
        assertEquals(R.id.sectionListingFragment, destination(controller))
        assertTrue("new_episodes_page_open sent", waitFor { synchronized(ReferralLinkTest.AnalyticsEvents.logged) { ReferralLinkTest.AnalyticsEvents.logged.any { it.first == "new_episodes_page_open" } } })
        waitFor(step = { frame(controller) }) { "Phones in 2024" in texts(controller) }
        scrollToTheSilkRoad(controller)
        shown = texts(controller)
        assertTrue("listing shows $shown", listOf("Phones in 2024", "Why the sky is blue", "The silk road").all { it in shown })
    }

    /**
     * A section's title opens the section's listing, as its "See all" does (the first commit's only section click,
     * HomeSectionClickHandler's expand kinds): here the playlists section's title, below the first section on a tall
     * screen (the title had gone to a section deep link that the graph does not have, and nothing opened).
     */
    @Test @Config(qualifiers = "w400dp-h2400dp")
    fun sectionTitleOpensItsListing() {
        val controller = main(Intent())
        waitFor(step = { frame(controller) }) { "Playlists" in texts(controller) }
        click(controller, "Playlists")
        assertEquals(R.id.sectionListingFragment, destination(controller))
        // a playlist's row opens its page (the listing's rows had opened only playable items)
        waitFor(step = { frame(controller) }) { "Start your day" in texts(controller) }
        click(controller, "Start your day")
        waitFor(step = { frame(controller) }) { destination(controller) == R.id.playlistDetailsFragment }
        assertEquals(R.id.playlistDetailsFragment, destination(controller))
    }

    /**
     * The episodes section is headed once, by its own drawer (TypedSection's episodeSection: title and description), as
     * the first commit's section list draws each section (SectionListItemContent.kt:98-100); the home's title row had
     * named it again above.
     */
    @Test fun episodesSectionIsHeadedOnce() {
        val controller = main(Intent())
        waitFor(step = { frame(controller) }) { "Phones in 2024" in texts(controller) }
        assertEquals(listOf("Latest episodes"), texts(controller).filter { it == "Latest episodes" })
    }

    /** A See all row names its episode once: its cover is not described by the title the row shows beside it. */
    @Test fun seeAllRowNamesItsEpisodeOnce() {
        val controller = main(Intent())
        waitFor(step = { frame(controller) }) { "See all" in texts(controller) }
        click(controller, "See all")
        waitFor(step = { frame(controller) }) { "Phones in 2024" in texts(controller) }
        assertEquals(listOf("Phones in 2024"), (texts(controller) + descriptions(controller)).filter { it == "Phones in 2024" })
    }

    /**
     * Signed in, the playlists listing's + on a playlist follows it on the backend and its row shows ✓ (the first
     * commit's PlaylistSectionUpdate flips the row, as CollectionUtils kind 9 does; the row had stayed +).
     */
    @Test @Config(qualifiers = "w400dp-h2400dp")
    fun playlistRowsPlusFollowsAndShowsIt() {
        signIn("omar@example.com")
        val controller = main(Intent())
        waitFor(step = { frame(controller) }) { "Playlists" in texts(controller) }
        click(controller, "Playlists")
        waitFor(step = { frame(controller) }) { "+" in texts(controller) }
        click(controller, "+")
        waitFor(step = { frame(controller) }) { "✓" in texts(controller) }
        assertEquals(setOf("pl1"), backend.store.followed("u2", "playlist"))
        assertEquals(listOf("Playlists", "Start your day", "Lina Haddad", "✓", "Weekend history", "Omar Saleh", "+"), texts(controller))
    }

    /**
     * The seed's six home sections come in pages of four (HomeSectionsRepository): the first page shows "Latest episodes"
     * and the end of the list asks for the next (HomeViewModel.onLoadMore), which adds "Audio articles".
     */
    @Test fun homeLoadsTheNextPageOfSections() {
        val controller = main(Intent())
        waitFor(step = { frame(controller) }) { "See all" in texts(controller) }
        var shown = texts(controller)
        assertTrue("first page shows $shown", "Latest episodes" in shown && "Audio articles" !in shown)
        waitFor(step = {
            nodes(controller).firstOrNull { it.config.getOrNull(SemanticsProperties.VerticalScrollAxisRange) != null }
                ?.config?.getOrNull(SemanticsActions.ScrollBy)?.action?.invoke(0f, 5000f)
            frame(controller)
        }) { "Audio articles" in texts(controller) }
        shown = texts(controller)
        assertTrue("home shows $shown", "Audio articles" in shown)
    }

    /**
     * With the new home tabs on (GrowthBook's `is_new_home_tabs_enabled`), the home shows the backend's tabs
     * (MapRemoteSections) and the first tab's sections; picking "Books" (HomeViewModel.onTabSelected) shows that tab's
     * one section, its audiobooks.
     */
    @Test fun homeTabShowsItsOwnSections() {
        GBSDKBuilder.setFeaturesForTest(mapOf("is_new_home_tabs_enabled" to GBFeature(true)))
        try {
            val controller = main(Intent())
            waitFor(step = { frame(controller) }) { texts(controller).containsAll(listOf("Books", "Latest episodes")) }
            var shown = texts(controller)
            assertTrue("home shows $shown", "Books" in shown && "Latest episodes" in shown)
            click(controller, "Books")
            waitFor(step = { frame(controller) }) { texts(controller).let { "Latest episodes" !in it && "Audiobooks" in it } }
            shown = texts(controller)
            assertTrue("the Books tab shows $shown", "Audiobooks" in shown && "Latest episodes" !in shown)
        } finally {
            GBSDKBuilder.setFeaturesForTest(emptyMap())
        }
    }

    /**
     * A home episode row (the first section's "Phones in 2024") and its play control each open the episode's page, the
     * home's item click (the play control had crashed: the row hands its model where the home's click read an id).
     */
    @Test fun homeEpisodeRowAndItsPlayOpenTheEpisode() {
        for (control in 0..1) {
            val controller = main(Intent())
            waitFor(step = { frame(controller) }) { "Phones in 2024" in texts(controller) }
            var row = nodes(controller).first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Phones in 2024" } }
            while (row.config.getOrNull(SemanticsActions.OnClick) == null) row = row.parent!!
            val clicked = if (control == 0) row else row.children.first { it.config.getOrNull(SemanticsActions.OnClick) != null }
            clicked.config[SemanticsActions.OnClick].action!!.invoke()
            idle()
            assertEquals(R.id.episodeDetailsFragment, destination(controller))
        }
    }

    /**
     * The home's row of the playing episode (e1, played from its page, the home's row tap) shows the pause mark the row
     * draws for the item the mapper marks as playing (HomeUiStateMapper reads the state's activeEpisodeId and
     * isEpisodePlaying), and the play mark again once e1 is paused (the update had set a podcast's follow flag instead).
     */
    @Test @Config(qualifiers = "w400dp-h2400dp")
    fun homeRowOfThePlayingEpisodeShowsPause() {
        val controller = main(Intent())
        fun playControl(): androidx.compose.ui.semantics.SemanticsNode? {
            val home = (controller.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as androidx.navigation.fragment.NavHostFragment)
                .childFragmentManager.fragments.filterIsInstance<com.telberia.podcast.modules.home.presentation.HomeFragment>().singleOrNull()?.view ?: return null
            var row = nodesIn(home).firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Why the sky is blue" } } ?: return null
            while (row.config.getOrNull(SemanticsActions.OnClick) == null) row = row.parent!!
            return row.children.first { it.config.getOrNull(SemanticsActions.OnClick) != null }
        }
        // the pause icon's ink is two bars with a gap between them; the play triangle's is one piece
        fun ink() = playControl()?.let { inkXs(controller, it.boundsInWindow).distinct().sorted() }.orEmpty()
        fun showsPause() = ink().zipWithNext().any { (a, b) -> b - a > 1 }
        waitFor(step = { frame(controller) }) { ink().isNotEmpty() }
        assertTrue("the row shows play before", ink().isNotEmpty() && !showsPause())
        click(controller, "Why the sky is blue")
        waitFor(step = { frame(controller) }) { "Play" in texts(controller) }
        click(controller, "Play")
        val player = (component().playerStoreProvider.get() as app.player2.PlayerStore).playerHolder.player!!
        waitFor { player.isPlaying }
        controller.get().onBackPressedDispatcher.onBackPressed()
        waitFor(step = { frame(controller) }) { showsPause() }
        assertTrue("the home's row of the playing e1 shows pause", showsPause())
        player.pause()
        waitFor(step = { frame(controller) }) { ink().isNotEmpty() && !showsPause() }
        assertTrue("the row shows play once e1 is paused", ink().isNotEmpty() && !showsPause())
    }

    /**
     * The "Audio articles" section's "See all" (the home's second page of sections: a tall screen shows the list's end)
     * lists the articles by their names (the rows had shown each article's audio URL, Article.title); a row opens the
     * article's page (it had opened the episode page).
     */
    @Test @Config(qualifiers = "w400dp-h2400dp")
    fun articlesListingShowsTheirNames() {
        val controller = openSeeAllOf("Audio articles", "Night buses")
        assertTrue("listing shows ${texts(controller)}", listOf("Night buses", "Rooftop gardens").all { it in texts(controller) })
        click(controller, "Night buses")
        waitFor(step = { frame(controller) }) { destination(controller) == R.id.articleDetailsFragment }
        assertEquals(R.id.articleDetailsFragment, destination(controller))
    }

    /**
     * The "Audiobooks" section's "See all" lists its books (the listing had loaded the books' endpoint as podcasts,
     * and drawn the audiobooks' kind as nothing); a book's row opens its page (it had opened the episode page).
     */
    @Test @Config(qualifiers = "w400dp-h2400dp")
    fun audiobooksListingShowsTheirBooks() {
        val controller = openSeeAllOf("Audiobooks", "The River House")
        click(controller, "The River House")
        waitFor(step = { frame(controller) }) { destination(controller) == R.id.audioBookDetailsFragment }
        assertEquals(R.id.audioBookDetailsFragment, destination(controller))
    }

    /**
     * With the home tabs on, the "Audiobooks" section's "See all" lists its books too (HomeSectionRepository's AudioBook
     * step, j.f, had fetched the section as episodes, and the listing stayed empty).
     */
    @Test @Config(qualifiers = "w400dp-h2400dp")
    fun audiobooksListingWithTabsShowsTheirBooks() {
        GBSDKBuilder.setFeaturesForTest(mapOf("is_new_home_tabs_enabled" to GBFeature(true)))
        try {
            val controller = openSeeAllOf("Audiobooks", "The River House")
            assertTrue("listing shows ${texts(controller)}", "The River House" in texts(controller))
        } finally {
            GBSDKBuilder.setFeaturesForTest(emptyMap())
        }
    }

    /**
     * With the home tabs on, the "Latest episodes" and "Playlists" See all listings and the episodes section's own listing
     * list their items: the tabs' section steps for an Episode and a Playlist section (j.l, j.k) had fetched the section as
     * playlists and as audiobooks, and the listings had shown only "See more", nothing, and "No episodes found".
     */
    @Test @Config(qualifiers = "w400dp-h2400dp")
    fun episodesAndPlaylistsListingsWithTabsShowTheirItems() {
        GBSDKBuilder.setFeaturesForTest(mapOf("is_new_home_tabs_enabled" to GBFeature(true)))
        try {
            var controller = openSeeAllOf("Latest episodes", "The silk road")
            assertTrue("listing shows ${texts(controller)}", listOf("Phones in 2024", "The silk road").all { it in texts(controller) })
            controller = openSeeAllOf("Playlists", "Weekend history")
            assertTrue("listing shows ${texts(controller)}", listOf("Start your day", "Weekend history").all { it in texts(controller) })
            // the episodes section's title opens its episodes listing (EpisodesSectionListingFragment), through the same step
            controller = main(Intent())
            waitFor(step = { frame(controller) }) { "Latest episodes" in texts(controller) }
            click(controller, "Latest episodes")
            assertShows(controller, "The silk road", "the episodes listing")
        } finally {
            GBSDKBuilder.setFeaturesForTest(emptyMap())
        }
    }

    /**
     * With the home tabs on and their fetch refused, the home shows the whole home's sections (getHomeWithTabs), and a
     * section's "See all" lists its episodes: the listing had looked only among the sections a tab's load maps, found
     * none, and shown its loading for ever (so too, now and then, when the timeline's answer cancelled the first tab's
     * load, HomeViewModel.kt:106, before it mapped its sections).
     */
    @Test @Config(qualifiers = "w400dp-h2400dp")
    fun seeAllListsItsSectionWhenTheTabsFailToLoad() {
        GBSDKBuilder.setFeaturesForTest(mapOf("is_new_home_tabs_enabled" to GBFeature(true)))
        try {
            backend.refuse("GET", "home/tabs", 500)
            val controller = openSeeAllOf("Latest episodes", "The silk road")
            assertTrue("listing shows ${texts(controller)}", listOf("Phones in 2024", "The silk road").all { it in texts(controller) })
        } finally {
            GBSDKBuilder.setFeaturesForTest(emptyMap())
        }
    }

    /**
     * The Audiobooks listing's "See more" (the first commit's load-more label, LoadingTextButton's; it had read "Try again")
     * loads the section's next page: a book the backend adds after the first page joins the list (the button had asked
     * for the cached page again, and nothing came).
     */
    @Test @Config(qualifiers = "w400dp-h2400dp")
    fun audiobooksListingSeeMoreLoadsTheNextPage() {
        val controller = openSeeAllOf("Audiobooks", "The River House")
        synchronized(backend.store) {
            val book = backend.store.audiobooks.values.first()
            backend.store.audiobooks["102"] = JsonObject(book + mapOf("id" to JsonPrimitive(102), "title" to JsonPrimitive("The Salt Road")))
        }
        click(controller, "See more")
        waitFor(step = { frame(controller) }) { "The Salt Road" in texts(controller) }
        assertTrue("listing shows ${texts(controller)}", listOf("The River House", "The Salt Road").all { it in texts(controller) })
    }

    /**
     * The "Latest episodes" listing's "See more" appends the older episodes after the first 20, newest first, each once:
     * the first commit's fetchEpisodes sends the number of episodes it holds as the section's `page` (the offset), which
     * the backend stand-in had read as a page number (20 pages in), so nothing came.
     */
    @Test @Config(qualifiers = "w400dp-h2400dp")
    fun episodesListingSeeMoreAppendsTheOlderEpisodes() {
        val e1 = backend.store.episodes.getValue("e1")
        synchronized(backend.store) {
            for (i in 1..25) backend.store.episodes["x$i"] = JsonObject(e1 + mapOf("episode_id" to JsonPrimitive("x$i"),
                "name" to JsonPrimitive("Older %02d".format(i)), "release_date" to JsonPrimitive("2023-01-%02dT06:00:00Z".format(i))))
        }
        val controller = main(Intent())
        waitFor(step = { frame(controller) }) { "See all" in texts(controller) }
        click(controller, "See all")
        waitFor(step = { frame(controller) }) { "See more" in texts(controller) }
        click(controller, "See more")
        waitFor(step = { frame(controller) }) { "Older 01" in texts(controller) }
        assertEquals((25 downTo 1).map { "Older %02d".format(it) }, texts(controller).filter { it.startsWith("Older") })
    }

    /** Opens the listing of the home section titled [section] from its "See all" and waits for its row [row]. */
    private fun openSeeAllOf(section: String, row: String): ActivityController<MainActivity> {
        val controller = main(Intent())
        waitFor(step = { frame(controller) }) { section in texts(controller) }
        fun top(text: String) = nodes(controller).filter { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
        val title = top(section).first().boundsInRoot.center.y
        clickNode(top("See all").minBy { kotlin.math.abs(it.boundsInRoot.center.y - title) })
        idle()
        assertEquals(R.id.sectionListingFragment, destination(controller))
        waitFor(step = { frame(controller) }) { row in texts(controller) }
        return controller
    }

    /** Opens the home's first section's "See all" listing and waits for its episodes (up to "The silk road", scrolled to under the top bar). */
    private fun openSectionListing() = openSeeAllOf("Latest episodes", "Phones in 2024").also(::scrollToTheSilkRoad)

    /** The listing is headed by the first commit's top bar (pending SectionListingLambda kind 0): the section's title, and its back arrow, the page's topmost button, returns home. */
    @Test fun seeAllNamesItsSection() {
        val controller = openSeeAllOf("Latest episodes", "Phones in 2024")
        assertEquals("Latest episodes", texts(controller).first())
        clickTopmost(controller)
        assertEquals(R.id.homeFragment, destination(controller))
    }

    /** A row of the listing opens its episode (the view model's navigateToEpisode, its delegated action). */
    @Test fun listingRowOpensTheEpisode() {
        val controller = openSectionListing()
        click(controller, "The silk road")
        waitFor(step = { frame(controller) }) { destination(controller) == R.id.episodeDetailsFragment }
        assertEquals(R.id.episodeDetailsFragment, destination(controller))
    }

    /**
     * A row's play whose audio cannot be loaded (e6: the backend stand-in answers 404 for its audio) shows the view model's
     * playback error message.
     */
    @Test fun failedPlayShowsThePlaybackError() {
        val controller = openSectionListing()
        click(controller, "▶")
        waitFor(step = { frame(controller) }) { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(controller.get().getString(R.string.playback_error), ShadowToast.getTextOfLatestToast())
    }

    /**
     * At night (the theme's dark page background) the home's section heading and description, its episode rows (whole
     * and enabled: they had been dimmed to half and inert) and its listing's rows are drawn light.
     */
    @Config(qualifiers = "+night")
    @Test fun homeSectionsAreReadableAtNight() {
        val controller = main(Intent())
        waitFor(step = { frame(controller) }) { "Phones in 2024" in texts(controller) }
        assertTrue("the heading is drawn light", brightestUnder(controller, "Latest episodes") > 0.5f && brightestUnder(controller, "New episodes from every podcast") > 0.5f)
        assertTrue("a home row is drawn light", brightestUnder(controller, "Phones in 2024") > 0.5f)
        var row = nodes(controller).first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Phones in 2024" } }
        while (row.config.getOrNull(SemanticsActions.OnClick) == null) row = row.parent!!
        assertTrue("the home row is enabled", row.config.getOrNull(SemanticsProperties.Disabled) == null)
        // the section's "See all" listing: its rows too
        click(controller, "See all")
        waitFor(step = { frame(controller) }) { "Old libraries" in texts(controller) }
        assertTrue("a listing row is drawn light", brightestUnder(controller, "Phones in 2024") > 0.5f)
    }

    /**
     * The home's sections map their rows at the same time, each row's date through DateExtensions.toRelativeTime: a date
     * read on several threads at once shows in each (the first commit's shared formats, DateExtensions.kt:20-22, had now
     * and then failed a valid date, whose row then showed none).
     */
    @Test fun rowDatesReadOnSeveralThreadsAtOnce() {
        val pool = java.util.concurrent.Executors.newFixedThreadPool(8)
        val dates = (1..4000).map { pool.submit<String> { app.feature.DateExtensions.toRelativeTime("2024-05-03T06:00:00Z") } }.map { it.get() }
        pool.shutdown()
        assertEquals(listOf("03 May 2024"), dates.distinct())
    }

    /**
     * A book's title longer than the home's books row has room for (its two lines) is cut with an ellipsis, as the home's
     * other rows cut theirs; it had been clipped mid-line with nothing to show it goes on.
     */
    @Test @Config(qualifiers = "w400dp-h2400dp")
    fun longBookTitleEndsWithAnEllipsis() {
        val title = "The River House " + "and the long story of a family by the water ".repeat(6)
        synchronized(backend.store) { backend.store.audiobooks["101"] = JsonObject(backend.store.audiobooks.getValue("101") + ("title" to JsonPrimitive(title))) }
        val controller = main(Intent())
        waitFor(step = { frame(controller) }) { title in texts(controller) }
        val layouts = ArrayList<androidx.compose.ui.text.TextLayoutResult>()
        nodes(controller).first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == title } }.config[SemanticsActions.GetTextLayoutResult].action!!.invoke(layouts)
        val shown = layouts.first()
        assertTrue("the title is cut with an ellipsis (${shown.lineCount} lines)", shown.isLineEllipsized(shown.lineCount - 1))
    }
}
