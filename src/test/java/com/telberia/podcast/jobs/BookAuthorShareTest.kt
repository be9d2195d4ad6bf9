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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * Sharing a book author: the deep link opens author 1, and the top bar's Share (the view model's
 * shareBookAuthor, which the screen's reference names) makes the author's share link, which the page's share prompt
 * hands to the system share sheet. Native graphics: frames draw vector icons.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BookAuthorShareTest : AppHarness() {
    @Test fun shareHandsTheAuthorsLinkToTheShareSheet() {
        signIn("lina@example.com")
        val controller = main(Intent(Intent.ACTION_VIEW, Uri.parse("audioapp://author/1")))
        assertEquals(R.id.bookAuthorFragment, destination(controller))
        var shown = texts(controller)
        waitFor(step = { frame(controller) }) { "The River House" in texts(controller).also { shown = it } }
        clickDescribed(controller, "Share")
        val link = sharedText(controller)
        assertEquals("https://audio-app.example/share/author/1", link)
    }
}
