package com.telberia.podcast

import android.content.Intent
import android.net.Uri
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.telberia.podcast.modules.app.MainActivity
import com.telberia.podcast.modules.notifications.data.model.NotificationPayload
import com.telberia.podcast.modules.splash.presentation.RoutingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The start: RoutingActivity routes to MainActivity's home, and MainActivity opens links and payloads
 * (an OPML file sent to it: OpmlImportTest); Back from a shared link's page returns to the home.
 */
@RunWith(RobolectricTestRunner::class)
class StartTest : AppHarness() {
    @Test fun startRoutesToMainActivityHome() {
        val routing = Robolectric.buildActivity(RoutingActivity::class.java).setup().get()
        var next: Intent? = null
        repeat(100) { if (next == null) { idle(); next = shadowOf(routing.application).nextStartedActivity } }
        assertEquals(MainActivity::class.java.name, next!!.component!!.className)
        assertEquals(R.id.homeFragment, destination(main(next!!)))
        // requests carry the feature flags' entries (the first commit's FeatureFlagsInterceptor)
        waitFor { backend.featureFlagsHeader != null }
        assertEquals("{}", backend.featureFlagsHeader)
    }

    /** A forced minimum version above the installed one (1) is checked at launch, with no config update: the update event is posted. */
    @Test fun requiredUpdateIsCheckedAtLaunch() {
        val config = FirebaseRemoteConfig.getInstance()
        config.setDefaultsAsync(mapOf("app_version_android" to """{"latest_version": 2, "need_force_update": true}"""))
        try {
            val controller = main(Intent())
            assertTrue(waitFor(10) { controller.get().mainViewModel.currentState().onNeedUpdate != null })
        } finally { config.setDefaultsAsync(mapOf("app_version_android" to "")); config.activate() }
    }

    @Test fun deepLinkAndNotificationPayloadOpenTheirDestinations() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("audioapp://show/p1"))
        assertEquals(R.id.podcastDetailsFragment, destination(main(link)))
        val payload = Intent().putExtra("NOTIFICATION_PAYLOAD", NotificationPayload("e1", "open_episode", null))
        val episode = main(payload)
        assertEquals(R.id.componentDetailsFragment, destination(episode))
        // the page's own links work from the payload's destinations too: its podcast, and that podcast's episode
        waitFor(step = { frame(episode) }) { "Morning Science" in texts(episode) }
        click(episode, "Morning Science")
        assertEquals(R.id.podcastDetailsFragment, destination(episode))
        val show = main(Intent().putExtra("NOTIFICATION_PAYLOAD", NotificationPayload("p1", "open_show", null)))
        assertEquals(R.id.showComponentFragment, destination(show))
        waitFor(step = { frame(show) }) { "Subscribe" in texts(show) }
        scrollDown(show, 2000f)
        waitFor(step = { frame(show) }) { "The deep sea" in texts(show) }
        click(show, "The deep sea")
        assertEquals(R.id.episodeDetailsFragment, destination(show))
    }

    /** A share link opened from outside is rewritten to the graph's link (ShareLinkHandler) and opens its page once, over the home. */
    @Test fun shareLinkOpensItsPageOverTheHome() {
        val controller = main(Intent(Intent.ACTION_VIEW, Uri.parse("https://audio-app.example/share/episode/e2")))
        assertEquals(R.id.episodeDetailsFragment, destination(controller))
        controller.get().onBackPressedDispatcher.onBackPressed()
        idle()
        assertEquals(R.id.homeFragment, destination(controller))
    }

    /**
     * A link tapped again while the app runs, after its page went on to another (a notification's episode), opens its
     * page again over that one; Back returns to the episode.
     */
    @Test fun linkTappedAgainOpensItsPageAgain() {
        val controller = mainThenLink("audioapp://show/p1")
        controller.newIntent(Intent().putExtra("NOTIFICATION_PAYLOAD", NotificationPayload("e1", "open_episode", null)))
        idle()
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("audioapp://show/p1")))
        idle()
        assertEquals(R.id.podcastDetailsFragment, destination(controller))
        controller.get().onBackPressedDispatcher.onBackPressed()
        idle()
        assertEquals(R.id.componentDetailsFragment, destination(controller))
    }

    /**
     * A link tapped again while its page is on top opens it in place (the first commit's handleDeepLink, ActionDispatcher 0:
     * single top): Back returns to the home, not to a second copy of the page.
     */
    @Test fun linkTappedAgainOnItsPageDoesNotStackIt() {
        val controller = mainThenLink("audioapp://show/p1")
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("audioapp://show/p1")))
        idle()
        assertEquals(R.id.podcastDetailsFragment, destination(controller))
        controller.get().onBackPressedDispatcher.onBackPressed()
        idle()
        assertEquals(R.id.homeFragment, destination(controller))
    }

    /** The app's own link that the activity is started with is opened once (by the graph): Back leaves its page. */
    @Test fun appLinkOpensItsPageOnce() {
        val controller = main(Intent(Intent.ACTION_VIEW, Uri.parse("audioapp://episode/e2")))
        assertEquals(R.id.episodeDetailsFragment, destination(controller))
        controller.get().onBackPressedDispatcher.onBackPressed()
        idle()
        assertTrue(controller.get().isFinishing)
    }
}
