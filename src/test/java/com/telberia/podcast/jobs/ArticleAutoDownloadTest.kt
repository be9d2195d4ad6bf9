package com.telberia.podcast.jobs

import android.app.DownloadManager
import android.content.Context
import com.telberia.podcast.AppHarness
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Auto-download of new audio articles: a signed-in user follows the article series s1 and switches "Download
 * new episodes of all shows and playlists" on in the download settings. The start-up set's other download SyncJob (kind 6, MultiStepCollector step 1) fetches
 * the followed series' latest articles (article_publisher/follow/latest-3-articles), waits its 10 s and hands them to
 * DownloadLatestSubscriptionsPlayableMediaHandler (NewEpisodesSyncFlow), which downloads the newest one.
 */
@RunWith(RobolectricTestRunner::class)
class ArticleAutoDownloadTest : AppHarness() {
    @Test fun syncDownloadsTheNewestArticleOfAFollowedSeries() {
        val row = downloadedBySyncFollowing("publisher", "s1", "202")
        val app = RuntimeEnvironment.getApplication()
        assertEquals("Rooftop gardens", row?.episode?.name)
        val manager = shadowOf(app.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)
        assertNotNull(manager.getRequest(row!!.downloadId.toLong()))
    }
}
