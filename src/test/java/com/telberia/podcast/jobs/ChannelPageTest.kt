package com.telberia.podcast.jobs

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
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
 * The channel page: the channel link opens channel c1 of the seed, which shows its name and description
 * from the backend and its sections (latest episodes, podcasts), each filled from its endpoint (each item once); a show's row opens the
 * podcast page (ActionDispatcher 0). A tall screen: the podcasts section is the page's second; native graphics: frames
 * draw vector icons.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h2400dp")
class ChannelPageTest : AppHarness() {
    @Test fun channelLinkShowsTheChannelAndItsSectionsItems() {
        val controller = main(Intent(Intent.ACTION_VIEW, Uri.parse("audioapp://channel/c1")))
        assertEquals(R.id.channelDetailsFragment, destination(controller))
        var shown = texts(controller)
        waitFor(step = { frame(controller) }) { "Morning Science" in texts(controller).also { shown = it } }
        assertTrue("channel page shows $shown", listOf("Knowledge", "Learn something new.", "Why the sky is blue", "Podcasts", "Morning Science").all { it in shown })
        // each episode once (the home, loading the same section at the start, had doubled the section's items)
        assertEquals("channel page shows $shown", 1, shown.count { it == "Why the sky is blue" })
        click(controller, "Morning Science")
        assertEquals(R.id.podcastDetailsFragment, destination(controller))
    }

    /** The header names the channel once: its logo is not described by the name the header shows beside it. */
    @Test fun headerNamesTheChannelOnce() {
        val controller = main(Intent(Intent.ACTION_VIEW, Uri.parse("audioapp://channel/c1")))
        waitFor(step = { frame(controller) }) { "Knowledge" in texts(controller) }
        assertEquals(listOf("Knowledge"), (texts(controller) + descriptions(controller)).filter { it == "Knowledge" })
    }

    /** At night (the theme's dark page background) the channel's name and description are drawn light. */
    @Config(qualifiers = "+night")
    @Test fun headerIsReadableAtNight() {
        val controller = main(Intent(Intent.ACTION_VIEW, Uri.parse("audioapp://channel/c1")))
        waitFor(step = { frame(controller) }) { "Learn something new." in texts(controller) }
        assertTrue("the name and description are drawn light", brightestUnder(controller, "Knowledge") > 0.5f && brightestUnder(controller, "Learn something new.") > 0.5f)
    }

    /**
     * On a phone turned sideways the header (its full-width cover taller than the window) leaves the sections room, and
     * the channel's name and description are brought into view by scrolling the header.
     */
    @Config(qualifiers = "w800dp-h360dp-land")
    @Test fun headerAndSectionsAreReachableSideways() {
        val controller = main(Intent(Intent.ACTION_VIEW, Uri.parse("audioapp://channel/c1")))
        waitFor(step = { frame(controller) }) { "Knowledge" in texts(controller) && "Latest episodes" in texts(controller) }
        fun shown(text: String) = nodes(controller).first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
        assertTrue("the first section is in view: ${shown("Latest episodes").boundsInWindow}", shown("Latest episodes").boundsInWindow.height > 0f)
        scrollDown(controller, 2000f)
        waitFor(10, step = { frame(controller) }) { shown("Learn something new.").boundsInWindow.height > 0f }
        for (text in listOf("Knowledge", "Learn something new.")) assertTrue("$text is in view: ${shown(text).size} at ${shown(text).boundsInWindow}", shown(text).boundsInWindow.height > 0f)
    }
}
