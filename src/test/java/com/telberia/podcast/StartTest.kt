package com.telberia.podcast

import android.content.Intent
import android.net.Uri
import androidx.navigation.fragment.NavHostFragment
import backend.BackendStandIn
import app.main.AppComponent
import app.sync2.OpmlImportStatus
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import verification.EmailCodeParams
import verification.OtpVerifier
import com.telberia.podcast.modules.app.MainActivity
import com.telberia.podcast.modules.notifications.data.model.NotificationPayload
import com.telberia.podcast.modules.splash.presentation.RoutingActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * The start (issue 3): RoutingActivity routes to MainActivity's home, and MainActivity opens links and payloads and
 * imports an OPML file sent to it.
 */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val backend = BackendStandIn()

    @Before fun setUp() {
        System.setProperty("podcast.api.url", backend.start())
        HostProviders.start()
    }

    @After fun tearDown() = backend.stop()

    private fun idle() = repeat(10) { ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS); Thread.sleep(20) }

    private fun main(intent: Intent): ActivityController<MainActivity> =
        Robolectric.buildActivity(MainActivity::class.java, intent).setup().also { idle() }

    private fun destination(controller: ActivityController<MainActivity>): Int? {
        val host = controller.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        return host.navController.currentDestination?.id
    }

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
    }

    /** Signs in with an email code through the app's own session (the import is a signed-in user's). */
    private fun signIn(email: String) = runBlocking {
        val component = (RuntimeEnvironment.getApplication() as GeneratedComponentManager<*>).generatedComponent() as AppComponent
        val session = component.authRepositoryImplProvider.get() as app.auth.impl.AuthRepositoryImpl
        session.sendVerificationCode(email)
        OtpVerifier(session, Dispatchers.IO).execute(EmailCodeParams(email, backend.otpFor(email)!!))
    }
}
