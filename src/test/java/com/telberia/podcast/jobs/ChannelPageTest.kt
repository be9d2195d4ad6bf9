package com.telberia.podcast.jobs

import android.content.Intent
import android.net.Uri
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
 * The channel page (issue 7): the channel link opens channel c1 of the seed, which shows its name and description
 * from the backend and its sections (latest episodes, podcasts), each filled from its endpoint (each item once); a show's row opens the
 * podcast page (ActionDispatcher 0). A tall screen: the podcasts section is the page's second; native graphics: frames
 * draw vector icons.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h2400dp")
class ChannelPageTest : AppHarness() {
    @Test fun channelLinkShowsTheChannelAndItsSectionsItems() {
        val controller = main(Intent(Intent.ACTION_VIEW, Uri.parse("audioapp://publisher/c1")))
        assertEquals(R.id.channelDetailsFragment, destination(controller))
        var shown = texts(controller)
        waitFor(step = { frame(controller) }) { "Morning Science" in texts(controller).also { shown = it } }
        assertTrue("channel page shows $shown", listOf("Knowledge", "Learn something new.", "Why the sky is blue", "Podcasts", "Morning Science").all { it in shown })
        // each episode once (the home, loading the same section at the start, had doubled the section's items)
        assertEquals("channel page shows $shown", 1, shown.count { it == "Why the sky is blue" })
        click(controller, "Morning Science")
        assertEquals(R.id.podcastDetailsFragment, destination(controller))
    }

    /** At night (the theme's dark page background) the channel's name and description are drawn light. */
    @Config(qualifiers = "+night")
    @Test fun headerIsReadableAtNight() {
        val controller = main(Intent(Intent.ACTION_VIEW, Uri.parse("audioapp://publisher/c1")))
        waitFor(step = { frame(controller) }) { "Learn something new." in texts(controller) }
        assertTrue("the name and description are drawn light", brightestUnder(controller, "Knowledge") > 0.5f && brightestUnder(controller, "Learn something new.") > 0.5f)
    }
}
