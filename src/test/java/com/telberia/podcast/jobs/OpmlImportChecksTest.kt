/*
 * Builds a broken XML file and shares it to MainActivity as an ACTION_SEND stream for a signed-in
 * user, then reads the latest toast and the backend's stored imports.
 */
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
import org.robolectric.shadows.ShadowToast
import java.io.File

/** A shared file that is not OPML: the import fails, nothing reaches the backend, and the failure message shows. */
@RunWith(RobolectricTestRunner::class)
class OpmlImportChecksTest : AppHarness() {
    @Test fun fileThatIsNotOpmlShowsTheFailureMessage() {
        val notOpml = File.createTempFile("subscriptions", ".xml")
        // The text stops right after an attribute's equals sign, so the document never closes and
        // cannot parse as OPML.
        notOpml.writeText("<opml><body><outline xmlUrl=")
        signIn("listener@example.com")
        val send = Intent(Intent.ACTION_SEND).setType("text/xml").putExtra(Intent.EXTRA_STREAM, Uri.fromFile(notOpml))
        val controller = main(send)
        // Each check first idles the main looper and sleeps 20 ms, giving background import work
        // time to post its toast.
        waitFor(step = { idle(); Thread.sleep(20) }) { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(controller.get().getString(R.string.unknown_error), ShadowToast.getTextOfLatestToast())
        assertTrue(synchronized(backend.store) { backend.store.importedFeeds.values.flatten() }.isEmpty())
    }
}
