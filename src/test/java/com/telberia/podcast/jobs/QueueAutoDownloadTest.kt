package com.telberia.podcast.jobs

import android.content.Intent
import android.net.Uri
import app.download.repo.DefaultDownloadRepo
import app.main.AppComponent
import com.telberia.podcast.AppHarness
import com.telberia.podcast.R
import com.telberia.podcast.modules.notifications.data.model.NotificationPayload
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Auto-download of queued episodes (issue 8): with the default download settings ("download when added to the
 * queue" on), an episode added to the queue from its page (as QueueTest does) is downloaded by the start-up set's
 * ContentJob (AutoDownloadQueueEpisodes: JobLambda runs QueueEpisodesDownloadJob for each queued episode, its
 * failures logged by QueueErrorHandler): it reaches the app's downloads table.
 */
@RunWith(RobolectricTestRunner::class)
class QueueAutoDownloadTest : AppHarness() {
    @Test fun queuedEpisodeIsDownloaded() {
        main(Intent(Intent.ACTION_VIEW, Uri.parse("audioapp://show/p1")))
        val controller = main(Intent().putExtra("NOTIFICATION_PAYLOAD", NotificationPayload("e2", "open_episode", null)))
        assertEquals(R.id.componentDetailsFragment, destination(controller))
        waitFor { "How bees see" in texts(controller) }
        val component = (RuntimeEnvironment.getApplication() as GeneratedComponentManager<*>).generatedComponent() as AppComponent
        val downloads = component.downloadRepoProvider.get() as DefaultDownloadRepo
        assertEquals(null, runBlocking { downloads.database.getEpisodeById("e2") })
        click(controller, "Add to queue")
        var row = runBlocking { downloads.database.getEpisodeById("e2") }
        waitFor { runBlocking { downloads.database.getEpisodeById("e2") }.also { row = it } != null }
        assertEquals("How bees see", row?.episode?.name)
    }
}
