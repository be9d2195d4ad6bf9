package com.telberia.podcast.jobs

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.telberia.podcast.AppHarness
import com.telberia.podcast.R
import androidx.navigation.fragment.NavHostFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * A referral link: a user's share link sent to MainActivity opens that user's profile, and the first
 * commit's DeepLinkReferralHandler records the click as a referral ("click_profile", event_source "referral") with
 * the app's analytics (Firebase Analytics, which collects nothing offline: the test's shadow keeps what it is given).
 */
@Config(shadows = [ReferralLinkTest.AnalyticsEvents::class])
@RunWith(RobolectricTestRunner::class)
class ReferralLinkTest : AppHarness() {
    @Implements(FirebaseAnalytics::class)
    class AnalyticsEvents {
        @Implementation fun logEvent(name: String, params: Bundle?) { synchronized(logged) { logged += name to params?.getString("event_source") } }
        companion object { val logged = ArrayList<Pair<String, String?>>() }
    }

    @Before fun forgetEvents() = synchronized(AnalyticsEvents.logged) { AnalyticsEvents.logged.clear() }

    private fun clicks() = synchronized(AnalyticsEvents.logged) { AnalyticsEvents.logged.filter { it.first == "click_profile" } }

    @Test fun userShareLinkOpensTheProfileAndRecordsAReferralClick() {
        val controller = main(Intent(Intent.ACTION_VIEW, Uri.parse("https://audio-app.example/share/user/u2")))
        waitFor { clicks().isNotEmpty() }
        assertEquals(R.id.userIdentityFragment, destination(controller))
        assertEquals(listOf("click_profile" to "referral"), clicks())
    }

    /** Signed in, the profile the link opened is tracked as viewed from a referral once it loads (the first commit's ProfileViewTracker). */
    @Test fun userShareLinkRecordsAReferralProfileView() {
        signIn("lina@example.com"); storeProfile()
        val controller = main(Intent(Intent.ACTION_VIEW, Uri.parse("https://audio-app.example/share/user/u2")))
        assertTrue("events ${AnalyticsEvents.logged}", waitFor(step = { frame(controller) }) { synchronized(AnalyticsEvents.logged) { ("view_profile" to "referral") in AnalyticsEvents.logged } })
    }

    /**
     * A link on the share domain without /share (the first commit's ShareLinkHandler.getDomainPrefixes names the bare
     * domain, which CompositeLinkHandler hands to it) is the app's to open, as Android resolves a tapped link, and opens the profile.
     */
    @Test fun bareDomainUserLinkOpensTheProfile() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://audio-app.example/user/u2")).addCategory(Intent.CATEGORY_BROWSABLE)
        val handlers = org.robolectric.RuntimeEnvironment.getApplication().packageManager.queryIntentActivities(link, 0).map { it.activityInfo.name }
        assertEquals(listOf(com.telberia.podcast.modules.app.MainActivity::class.java.name), handlers)
        val controller = main(link)
        waitFor { destination(controller) == R.id.userIdentityFragment }
        assertEquals(R.id.userIdentityFragment, destination(controller))
    }

    /** The profile's own share link (DynamicLinkShare's Dynamic Link, whose "link" is the user's link) opens the same profile. */
    @Test fun userDynamicShareLinkOpensTheProfile() {
        val link = "https://share.podcast-app.example/user/?link=https%3A%2F%2Fshare.podcast-app.example%2Fuser%2Fu2&apn=com.example.podcast"
        val controller = main(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        waitFor { clicks().isNotEmpty() }
        assertEquals(R.id.userIdentityFragment, destination(controller))
        val host = controller.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        assertEquals("u2", host.navController.currentBackStackEntry?.arguments?.getString("userId"))
        assertEquals(listOf("click_profile" to "referral"), clicks())
    }
}
