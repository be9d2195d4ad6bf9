package com.telberia.podcast.jobs

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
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

/**
 * The book author page: the audiobook page (the app's deep link to audiobook 101) names its author, and a
 * click on the name opens the author's page, which shows the author and their audiobooks from the backend; a book
 * there opens its page again.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BookAuthorTest : AppHarness() {
    @Test fun audiobookAuthorOpensTheAuthorPage() {
        val controller = main(Intent(Intent.ACTION_VIEW, Uri.parse("audioapp://audiobook/101")))
        assertEquals(R.id.audioBookDetailsFragment, destination(controller))
        assertShows(controller, "Maya Karim", "audiobook page")
        click(controller, "Maya Karim")
        assertEquals(R.id.bookAuthorFragment, destination(controller))
        var shown = texts(controller)
        waitFor(step = { frame(controller) }) { "The River House" in texts(controller).also { shown = it } }
        assertTrue("author page shows $shown", listOf("Maya Karim", "Novelist.", "The River House").all { it in shown })
        click(controller, "The River House")
        assertEquals(R.id.audioBookDetailsFragment, destination(controller))
    }

    /**
     * The author's books page as the first commit's loadMoreBooks (ClickActionHandler 1) pages them: with 26 books the
     * page shows the first 20 (page 0), and the list's end asks for page 1, whose 6 books are added.
     */
    @Test fun authorBooksLoadTheirNextPage() {
        val book = backend.store.audiobooks.getValue("101")
        synchronized(backend.store) {
            for (i in 1..25) backend.store.audiobooks["${900 + i}"] =
                JsonObject(book + mapOf("id" to JsonPrimitive(900 + i), "title" to JsonPrimitive("Shelf %02d".format(i))))
        }
        val controller = main(Intent(Intent.ACTION_VIEW, Uri.parse("audioapp://audiobook/101")))
        waitFor(step = { frame(controller) }) { "Maya Karim" in texts(controller) }
        click(controller, "Maya Karim")
        waitFor(step = { frame(controller) }) { "The River House" in texts(controller) }
        var shown = texts(controller)
        waitFor(step = { frame(controller); scrollDown(controller, 20000f) }) { "Shelf 25" in texts(controller).also { shown = it } }
        assertTrue("the next page is shown: $shown ${backend.requestLog.filter { "authors" in it }}", "Shelf 25" in shown)
        assertEquals("asked ${backend.requestLog.filter { "authors" in it }}", listOf("page=0", "page=1"), backend.requestLog.filter { it.startsWith("GET authors/1/audiobooks") }.map { Regex("page=\\d+").find(it)!!.value })
    }

    /** The River House made exclusive: its play button on its author's page asks unpaid Lina for premium (the dialog for exclusive content), as its page does, and plays nothing (it had played it). */
    @Test fun exclusiveBookRowAsksForPremium() {
        makeExclusiveForLina("audiobook", "101")
        val controller = main(Intent(Intent.ACTION_VIEW, Uri.parse("audioapp://author/1")))
        waitFor(step = { frame(controller) }) { "The River House" in texts(controller) }
        val row = nodes(controller).first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "The River House" } }.parent!!
        clickNode(row.children.first { it.config.getOrNull(SemanticsActions.OnClick) != null })
        val store = component().playerStoreProvider.get() as app.player2.PlayerStore
        waitFor(step = { frame(controller) }) { premiumFeatureAsked(controller) != null || store.currentMedia?.id == "101" }
        assertEquals("exclusive_content", premiumFeatureAsked(controller))
        assertTrue("nothing plays", store.currentMedia?.id != "101")
    }

    /** At night the author's page is dark (values-night's primary_background) and its text light (it had kept Material's light page). */
    @Config(qualifiers = "+night")
    @Test fun authorPageIsDarkAtNight() {
        val controller = main(Intent(Intent.ACTION_VIEW, Uri.parse("audioapp://audiobook/101")))
        waitFor(step = { frame(controller) }) { "Maya Karim" in texts(controller) }
        click(controller, "Maya Karim")
        waitFor(step = { frame(controller) }) { "Novelist." in texts(controller) }
        assertTrue("the page is dark", meanUnder(controller, "Novelist.") < 0.5f)
        assertTrue("the text is light", brightestUnder(controller, "Novelist.") > 0.5f)
    }

    /** The mean luminance of the pixels drawn within the node that shows [text] (mostly the page behind it). */
    private fun meanUnder(controller: org.robolectric.android.controller.ActivityController<com.telberia.podcast.modules.app.MainActivity>, text: String): Float {
        val root = controller.get().window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888).also { root.draw(Canvas(it)) }
        val box = nodes(controller).first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }.boundsInWindow
        val xs = box.left.toInt() until box.right.toInt()
        val ys = box.top.toInt() until box.bottom.toInt()
        return xs.sumOf { x -> ys.sumOf { y -> android.graphics.Color.luminance(bitmap.getPixel(x, y)).toDouble() } }.toFloat() / (xs.count() * ys.count())
    }
}
