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
 * Search-discover: the Explore tab of the bottom navigation (SearchDiscoverFragment) lists the backend's
 * discover sections (trending playlists, most followed podcasts, episodes listened to most today); a click on a
 * podcast there (Morning Science, p1) opens its page.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h2400dp")
class SearchDiscoverTest : AppHarness() {
    @Test fun exploreTabListsSectionsAndOpensAPodcast() {
        val controller = main(Intent())
        bottomTab(controller, R.id.exploreFragment)
        assertEquals(R.id.exploreFragment, destination(controller))
        var shown = texts(controller)
        waitFor(step = { frame(controller) }) { "Morning Science" in texts(controller).also { shown = it } }
        assertTrue("discover shows $shown", listOf("Start your day", "Morning Science", "Why the sky is blue").all { it in shown })
        click(controller, "Morning Science")
        assertEquals(R.id.podcastDetailsFragment, destination(controller))
        shown = texts(controller)
        waitFor(step = { frame(controller) }) { "Subscribe" in texts(controller).also { shown = it } }
        assertTrue("podcast page shows $shown", "Subscribe" in shown && "Morning Science" in shown)
    }

    /**
     * The sections are titled by their lists, Playlists, Podcasts and Episodes, as the first commit's discover sections
     * (SearchResultsCombiner.kt:83-98, strings 0x7f130455, 0x7f130456, 0x7f130453): the playlists had read "Trending
     * playlists", string 0x7f13041c, which the first commit uses only for a top bar of app/recommended (TopBarLambda.java:55).
     */
    @Test fun sectionsAreTitledByTheirLists() {
        val controller = main(Intent())
        bottomTab(controller, R.id.exploreFragment)
        waitFor(step = { frame(controller) }) { "Why the sky is blue" in texts(controller) }
        val titles = texts(controller).filter { it == "Trending playlists" || it in listOf("Playlists", "Podcasts", "Episodes") }
        assertEquals(listOf("Playlists", "Podcasts", "Episodes"), titles)
    }

    /** At night (the theme's dark page background) the sections' titles and items are drawn light. */
    @Config(qualifiers = "+night")
    @Test fun sectionsAreReadableAtNight() {
        val controller = main(Intent())
        bottomTab(controller, R.id.exploreFragment)
        waitFor(step = { frame(controller) }) { "Morning Science" in texts(controller) }
        assertTrue("the title and an item are drawn light", brightestUnder(controller, "Podcasts") > 0.5f && brightestUnder(controller, "Morning Science") > 0.5f)
    }

    /**
     * The header's filter button shows the discover sheet (the first commit's StateAction 16 and the sheet of
     * ScreenContentLambda case 1): its slot had started at null, which StateAction never shows, so the button did nothing.
     */
    @Test fun filterButtonShowsTheSheet() {
        val controller = main(Intent())
        bottomTab(controller, R.id.exploreFragment)
        waitFor(step = { frame(controller) }) { "Morning Science" in texts(controller) }
        fun hasText(n: androidx.compose.ui.semantics.SemanticsNode): Boolean = n.config.contains(androidx.compose.ui.semantics.SemanticsProperties.Text) || n.children.any(::hasText)
        nodes(controller).first { it.config.contains(androidx.compose.ui.semantics.SemanticsActions.OnClick) && !hasText(it) }
            .config[androidx.compose.ui.semantics.SemanticsActions.OnClick].action!!.invoke()
        waitFor(step = { frame(controller) }) { "Cancel" in textsOfAll() }
        assertTrue("the sheet shows ${textsOfAll()}", "Cancel" in textsOfAll())
    }
}
