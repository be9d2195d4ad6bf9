package com.telberia.podcast.jobs

import com.telberia.podcast.AppHarness
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * The library's article series row share: Library -> Article series -> the followed series' (s1, "City
 * Notes") share button (sharePodcast, called by name) makes the series' share link and the screen's share sheet
 * opens the system share sheet with it, then closes.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LibrarySeriesShareTest : AppHarness() {
    @Test fun seriesRowShareOpensTheShareSheetWithTheSeriesLink() {
        val controller = openFollowedArticleSeries()
        clickDescribed(controller, "Share")
        assertEquals("https://audio-app.example/share/publisher/s1", sharedText(controller))
        // The screen's own sheet closes once the system one is open.
        waitFor(step = { frame(controller) }) { ShadowDialog.getLatestDialog()?.isShowing != true }
        assertFalse(ShadowDialog.getLatestDialog()!!.isShowing)
    }
}
