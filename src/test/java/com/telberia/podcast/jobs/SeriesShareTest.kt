package com.telberia.podcast.jobs

import android.content.Intent
import android.net.Uri
import com.telberia.podcast.AppHarness
import com.telberia.podcast.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The series page's share: article 201's series row opens the series page (publisher s1, "City Notes");
 * its Share makes the series' share link (PrinoLinViewModel.shareArticlesSeries) and the page's share event opens
 * the system share sheet with it. A tall screen: the series row is the article page's last.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h2400dp")
class SeriesShareTest : AppHarness() {
    @Test fun shareOpensTheShareSheetWithTheSeriesLink() {
        val controller = main(Intent(Intent.ACTION_VIEW, Uri.parse("audioapp://audio_article/201")))
        waitFor(step = { frame(controller) }) { "City Notes" in texts(controller) }
        click(controller, "City Notes")
        assertEquals(R.id.prinoLinDetailsFragment, destination(controller))
        waitFor(step = { frame(controller) }) { "Rooftop gardens" in texts(controller) }
        click(controller, "Share")
        assertEquals("https://audio-app.example/share/publisher/s1", sharedText(controller))
    }

    /** That link opens the series' page (ShareLinkHandler makes it audioapp://publisher/s1), where it had opened the channel page's failure. */
    @Test fun sharedLinkOpensTheSeries() {
        val controller = main(Intent(Intent.ACTION_VIEW, Uri.parse("https://audio-app.example/share/publisher/s1")))
        assertEquals(R.id.prinoLinDetailsFragment, destination(controller))
        assertShows(controller, "Rooftop gardens", "the series page")
    }
}
