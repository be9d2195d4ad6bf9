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
import org.robolectric.annotation.GraphicsMode

/**
 * The book author page (issue 7): the audiobook page (the app's deep link to audiobook 101) names its author, and a
 * click on the name opens the author's page, which shows the author and their audiobooks from the backend; a book
 * there opens its page again.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BookAuthorTest : AppHarness() {
    @Test fun audiobookAuthorOpensTheAuthorPage() {
        val controller = main(Intent(Intent.ACTION_VIEW, Uri.parse("audioapp://audiobook/101")))
        assertEquals(R.id.audioBookDetailsFragment, destination(controller))
        var shown = texts(controller)
        repeat(50) { if ("Maya Karim" !in shown) { frame(controller); shown = texts(controller) } }
        assertTrue("audiobook page shows $shown", "Maya Karim" in shown)
        click(controller, "Maya Karim")
        assertEquals(R.id.bookAuthorFragment, destination(controller))
        shown = texts(controller)
        repeat(50) { if ("The River House" !in shown) { frame(controller); shown = texts(controller) } }
        assertTrue("author page shows $shown", listOf("Maya Karim", "Novelist.", "The River House").all { it in shown })
        click(controller, "The River House")
        assertEquals(R.id.audioBookDetailsFragment, destination(controller))
    }
}
