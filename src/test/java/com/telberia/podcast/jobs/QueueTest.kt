package com.telberia.podcast.jobs

import android.content.Intent
import android.net.Uri
import app.main.AppComponent
import app.main.SingletonBindings
import app.queue.DefaultEpisodesQueueRep
import com.telberia.podcast.AppHarness
import com.telberia.podcast.R
import com.telberia.podcast.modules.notifications.data.model.NotificationPayload
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Queueing an episode (issue 8): episode e1's page (opened as PlayEpisodeTest does), its Add to queue button goes
 * through the view model's AddToQueueAction to the queue use case, which stores the episode in the app's queue
 * table (Room queue_episodes).
 */
@RunWith(RobolectricTestRunner::class)
class QueueTest : AppHarness() {
    @Test fun addToQueueStoresTheEpisode() {
        main(Intent(Intent.ACTION_VIEW, Uri.parse("audioapp://show/p1")))
        val controller = main(Intent().putExtra("NOTIFICATION_PAYLOAD", NotificationPayload("e1", "open_episode", null)))
        assertEquals(R.id.componentDetailsFragment, destination(controller))
        var shown = texts(controller)
        repeat(50) { if ("Why the sky is blue" !in shown) { idle(); shown = texts(controller) } }
        assertTrue("episode page shows $shown", "Add to queue" in shown)
        val component = (RuntimeEnvironment.getApplication() as GeneratedComponentManager<*>).generatedComponent() as AppComponent
        val queue = SingletonBindings.get(component, SingletonBindings.QUEUE) as DefaultEpisodesQueueRep
        assertEquals(emptyList<String>(), runBlocking { queue.localDS.observeItems().first() }.map { it.id })
        click(controller, "Add to queue")
        var queued = runBlocking { queue.localDS.observeItems().first() }
        repeat(50) { if (queued.isEmpty()) { idle(); queued = runBlocking { queue.localDS.observeItems().first() } } }
        assertEquals(listOf("e1"), queued.map { it.id })
    }
}
