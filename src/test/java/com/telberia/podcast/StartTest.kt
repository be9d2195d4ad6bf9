package com.telberia.podcast

import android.content.Intent
import android.net.Uri
import app.sync2.OpmlImportStatus
import com.telberia.podcast.modules.app.MainActivity
import com.telberia.podcast.modules.notifications.data.model.NotificationPayload
import com.telberia.podcast.modules.splash.presentation.RoutingActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import kotlinx.serialization.json.jsonPrimitive
import java.io.File

/**
 * The start (issue 3): RoutingActivity routes to MainActivity's home, and MainActivity opens links and payloads and
 * imports an OPML file sent to it.
 */
@RunWith(RobolectricTestRunner::class)
class StartTest : AppHarness() {
    @Test fun startRoutesToMainActivityHome() {
        val routing = Robolectric.buildActivity(RoutingActivity::class.java).setup().get()
        var next: Intent? = null
        repeat(100) { if (next == null) { idle(); next = shadowOf(routing.application).nextStartedActivity } }
        assertEquals(MainActivity::class.java.name, next!!.component!!.className)
        assertEquals(R.id.homeFragment, destination(main(next!!)))
    }

    @Test fun deepLinkAndNotificationPayloadOpenTheirDestinations() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("audioapp://show/p1"))
        assertEquals(R.id.podcastDetailsFragment, destination(main(link)))
        val payload = Intent().putExtra("NOTIFICATION_PAYLOAD", NotificationPayload("e1", "open_episode", null))
        assertEquals(R.id.componentDetailsFragment, destination(main(payload)))
    }

    @Test fun opmlFileSentToMainActivityReachesTheImport() {
        val opml = File.createTempFile("subscriptions", ".opml")
        opml.writeText("""<?xml version="1.0"?><opml version="2.0"><body><outline type="rss" text="Show" xmlUrl="https://feeds.example/show.xml"/></body></opml>""")
        signIn("listener@example.com")
        val send = Intent(Intent.ACTION_SEND).setType("text/x-opml").putExtra(Intent.EXTRA_STREAM, Uri.fromFile(opml))
        val activity = main(send).get()
        var status = activity.opmlImportViewModel.currentState()
        repeat(100) { if (status == OpmlImportStatus.Importing) { idle(); status = activity.opmlImportViewModel.currentState() } }
        assertEquals(OpmlImportStatus.Imported, status)
        synchronized(backend.store) {
            val uid = backend.store.users.values.first { it["email"]?.jsonPrimitive?.content == "listener@example.com" }["user_id"]!!.jsonPrimitive.content
            assertEquals(listOf("https://feeds.example/show.xml"), backend.store.importedFeeds[uid])
        }
    }
}
