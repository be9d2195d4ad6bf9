package com.telberia.podcast.jobs

import android.content.Intent
import android.net.Uri
import com.telberia.podcast.AppHarness
import com.telberia.podcast.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import java.io.File

/**
 * An OPML file shared with the app (MainActivity.handleSharedOpml): its feeds reach the backend's import, and
 * MainActivity shows the result as the first commit's MessageDialogCollector does, a toast (once: not again when
 * the user comes back to the app).
 */
@RunWith(RobolectricTestRunner::class)
class OpmlImportTest : AppHarness() {
    @Test fun sharedOpmlFileIsImportedAndTheResultShown() {
        val opml = File.createTempFile("subscriptions", ".opml")
        opml.writeText("""<?xml version="1.0"?><opml version="2.0"><body><outline type="rss" text="Show" xmlUrl="https://feeds.example/show.xml"/></body></opml>""")
        signIn("listener@example.com")
        val send = Intent(Intent.ACTION_SEND).setType("text/x-opml").putExtra(Intent.EXTRA_STREAM, Uri.fromFile(opml))
        val controller = main(send)
        waitFor(step = { idle(); Thread.sleep(20) }) { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(controller.get().getString(R.string.opml_import_done), ShadowToast.getTextOfLatestToast())
        val imported = synchronized(backend.store) { backend.store.importedFeeds.values.flatten() }
        assertTrue("imported $imported", "https://feeds.example/show.xml" in imported)
        // Back in the app later, the result is not shown again.
        ShadowToast.reset()
        controller.pause().stop().start().resume()
        idle()
        assertNull(ShadowToast.getTextOfLatestToast())
    }

    /**
     * An outline written with its own end tag (as a feed that lists its episodes inside it) is imported too, with the
     * file's other feeds; its episode entries carry no feed.
     */
    @Test fun outlineWithAnEndTagIsImported() {
        val opml = File.createTempFile("subscriptions", ".opml")
        opml.writeText("""<?xml version="1.0"?><opml version="2.0"><body>
            <outline type="rss" text="A" xmlUrl="https://feeds.example/a.xml"><outline type="podcast-episode" text="A 1"/></outline>
            <outline type="rss" text="B" xmlUrl="https://feeds.example/b.xml"></outline>
            <outline type="rss" text="C" xmlUrl="https://feeds.example/c.xml"/></body></opml>""")
        signIn("listener@example.com")
        main(Intent(Intent.ACTION_SEND).setType("text/x-opml").putExtra(Intent.EXTRA_STREAM, Uri.fromFile(opml)))
        waitFor(step = { idle(); Thread.sleep(20) }) { ShadowToast.getTextOfLatestToast() != null }
        val imported = synchronized(backend.store) { backend.store.importedFeeds.values.flatten() }
        assertEquals(listOf("a", "b", "c").map { "https://feeds.example/$it.xml" }, imported)
    }
}
