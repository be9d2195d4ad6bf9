package com.telberia.podcast.jobs

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.download.repo.DefaultDownloadRepo
import app.main.AppComponent
import com.telberia.podcast.AppHarness
import dagger.hilt.internal.GeneratedComponentManager
import model.DownloadedMediaDTO
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Downloading an episode: episode e1's page (opened as PlayEpisodeTest does), its Download button goes
 * through the view model's download action to the screen, which hands the episode's audio to Android's
 * DownloadManager and
 * records it in the app's downloads table.
 */
@RunWith(RobolectricTestRunner::class)
class DownloadEpisodeTest : AppHarness() {
    /** The Download is also tracked as download (the first commit's ActionTracker). */
    @Test @Config(shadows = [ReferralLinkTest.AnalyticsEvents::class])
    fun downloadButtonEnqueuesTheEpisode() {
        synchronized(ReferralLinkTest.AnalyticsEvents.logged) { ReferralLinkTest.AnalyticsEvents.logged.clear() }
        val controller = openE1PageFromNotification()
        click(controller, "Download")
        val manager = shadowOf(RuntimeEnvironment.getApplication().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)
        val row = storedDownloadOfE1()
        assertEquals("Why the sky is blue", row.episode.name)
        val request = shadowOf(manager.getRequest(row.downloadId.toLong()))
        assertEquals(Uri.parse(System.getProperty("podcast.api.url") + "audio/e1.wav"), request.uri)
        assertEquals("Why the sky is blue", request.title)
        assertTrue("download sent", waitFor { synchronized(ReferralLinkTest.AnalyticsEvents.logged) { ReferralLinkTest.AnalyticsEvents.logged.any { it.first == "download" } } })
    }

    /**
     * The page follows the stored download: once e1's download is queued (Robolectric's DownloadManager answers
     * no status until told; the app polls it) the toggle reads "Downloading", and clicking it cancels the download
     * (its DownloadManager entry goes) and the toggle reads "Download" again.
     */
    @Test fun downloadingToggleCancelsTheDownload() {
        val controller = openE1PageFromNotification()
        click(controller, "Download")
        val row = storedDownloadOfE1()
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        val downloadId = row.downloadId.toLong()
        shadowOf(shadowOf(manager).getRequest(downloadId)).setStatus(DownloadManager.STATUS_PENDING)
        waitFor(step = { frame(controller) }) { "Downloading" in texts(controller) }
        click(controller, "Downloading")
        waitFor(step = { frame(controller) }) { "Download" in texts(controller) }
        assertNull(shadowOf(manager).getRequest(downloadId))
        assertTrue("Download" in texts(controller))
    }

    /**
     * A paused download (DownloadManager's STATUS_PAUSED, stored as Paused) reads "Downloading" as a running one does, and
     * clicking it cancels the download rather than starting a second one.
     */
    @Test fun pausedDownloadReadsDownloading() {
        val controller = openE1PageFromNotification()
        click(controller, "Download")
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        val downloadId = storedDownloadOfE1().downloadId.toLong()
        shadowOf(shadowOf(manager).getRequest(downloadId)).setStatus(DownloadManager.STATUS_PAUSED)
        waitFor(step = { frame(controller) }) { "Downloading" in texts(controller) }
        click(controller, "Downloading")
        waitFor(step = { frame(controller) }) { "Download" in texts(controller) }
        assertNull(shadowOf(manager).getRequest(downloadId))
    }

    /**
     * Downloading the playing episode keeps its Pause: the page's navigation-params chain (FilteredCollector 0, run
     * again when the stored download's status changes) reads the player's playing state, where a constant "not playing"
     * had turned the button to Play while e1 played (a tap then paused it).
     */
    @Test fun downloadWhilePlayingKeepsPause() {
        val (controller, _) = playEpisodeFromItsPage()
        assertTrue(waitFor { "Pause" in texts(controller) })
        click(controller, "Download")
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        shadowOf(shadowOf(manager).getRequest(storedDownloadOfE1().downloadId.toLong())).setStatus(DownloadManager.STATUS_PENDING)
        waitFor(step = { frame(controller) }) { "Downloading" in texts(controller) }
        repeat(10) { frame(controller) }
        val shown = texts(controller)
        assertTrue("Downloading" in shown && "Pause" in shown && "Play" !in shown)
    }

    /** e1's row in the app's downloads table, once the Download click has stored it. */
    private fun storedDownloadOfE1(): DownloadedMediaDTO {
        val component = (RuntimeEnvironment.getApplication() as GeneratedComponentManager<*>).generatedComponent() as AppComponent
        val downloads = component.downloadRepoProvider.get() as DefaultDownloadRepo
        var row: DownloadedMediaDTO? = null
        waitFor { runBlocking { downloads.database.getEpisodeById("e1") }.also { row = it } != null }
        return row!!
    }

    /**
     * With large text (font scale 2) Play, Save and Download are wider than the page: the row scrolls sideways and
     * Download reads on one line (it had been squeezed into a column of single letters).
     */
    @Test fun downloadReadsOnOneLineWithLargeText() {
        RuntimeEnvironment.setFontScale(2f)
        main(android.content.Intent(android.content.Intent.ACTION_VIEW, Uri.parse("audioapp://show/p1")))
        val controller = episodePage("e1", "Why the sky is blue")
        waitFor(step = { frame(controller) }) { "Download" in texts(controller) }
        assertEquals(1, lines(nodes(controller).first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Download" } }))
    }
}
