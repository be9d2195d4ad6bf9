package com.telberia.podcast.jobs

import android.content.Intent
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.telberia.podcast.AppHarness
import com.telberia.podcast.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/**
 * A user's profile: signed in, Lina opens the Timeline tab and clicks Omar, the author of its comment;
 * his profile from the backend shows his name, that she follows him and his activity (his comment on "Why the sky
 * is blue"); a click on Following unfollows him on the backend, and a click on Follow follows him again.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner::class)
class UserProfileTest : AppHarness() {
    @Config(shadows = [ReferralLinkTest.AnalyticsEvents::class])
    @Test fun profileShowsTheUserAndFollowToggles() {
        synchronized(ReferralLinkTest.AnalyticsEvents.logged) { ReferralLinkTest.AnalyticsEvents.logged.clear() }
        fun follows() = synchronized(backend.store) { "u2" in backend.store.followed("u1", "user") }
        val controller = clickOnTheTimelineTab("Omar", "Omar")
        assertEquals(R.id.userIdentityFragment, destination(controller))
        waitFor(step = { frame(controller) }) { "Loved this one" in texts(controller) }
        val shown = texts(controller)
        assertTrue("profile shows $shown", listOf("Omar", "Following", "Loved this one", "Why the sky is blue").all { it in shown } && follows())
        click(controller, "Following")
        waitFor { !follows() }
        assertTrue("the backend no longer has Lina following Omar", !follows())
        waitFor(step = { frame(controller) }) { "Follow" in texts(controller) }
        click(controller, "Follow")
        waitFor { follows() }
        assertTrue("the backend has Lina following Omar again", follows())
        // each answered toggle is tracked (the first commit's FollowProfileAction)
        fun tracked() = synchronized(ReferralLinkTest.AnalyticsEvents.logged) { ReferralLinkTest.AnalyticsEvents.logged.map { it.first }.filter { it.endsWith("follow_profile") } }
        assertTrue("tracked ${tracked()}", waitFor(10) { tracked() == listOf("unfollow_profile", "follow_profile") })
    }

    /**
     * The backend is gone when Lina clicks Following: the refused unfollow (ProfileErrorHandler's default step) shows the
     * view model's failure message, once: a return to the profile does not show it again.
     */
    @Test fun refusedFollowShowsTheFailureMessage() {
        val controller = clickOnTheTimelineTab("Omar", "Omar")
        waitFor(step = { frame(controller) }) { "Following" in texts(controller) }
        assertEquals(controller.get().getString(R.string.connection_error), toastOfOfflineClick(controller, "Following"))
        // Back on the profile from its followers list, the message is not shown again (the screen resets it once shown).
        click(controller, "1 follower")
        waitFor(step = { frame(controller) }) { destination(controller) != R.id.userIdentityFragment }
        controller.get().onBackPressedDispatcher.onBackPressed()
        waitFor(step = { frame(controller) }) { destination(controller) == R.id.userIdentityFragment }
        repeat(10) { frame(controller) }
        assertEquals("toasts shown", 1, ShadowToast.shownToastCount())
    }

    /** The toolbar's Share (shareAccount): the system share sheet gets the share message and Omar's share link (a long dynamic link to his user link). */
    @Config(shadows = [ReferralLinkTest.AnalyticsEvents::class])
    @Test fun shareOpensTheShareSheetWithTheUsersLink() {
        synchronized(ReferralLinkTest.AnalyticsEvents.logged) { ReferralLinkTest.AnalyticsEvents.logged.clear() }
        signIn("lina@example.com")
        val controller = mainThenLink("audioapp://user/u2")
        waitFor(step = { frame(controller) }) { "Following" in texts(controller) }
        clickDescribed(controller, "Share")
        val shared = sharedText(controller)!!
        assertEquals("the share message's line (the first commit's Default share), then the link", "Listen to Omar", shared.substringBefore("\n"))
        assertEquals("https://share.podcast-app.example/user/u2", android.net.Uri.parse(shared.substringAfter("\n")).getQueryParameter("link"))
        assertEquals("the link is made with no image (the first commit's ViewActionFunction 26)", "", android.net.Uri.parse(shared.substringAfter("\n")).getQueryParameter("si"))
        // the share is tracked (the first commit's ShareProfileAction)
        fun tracked() = synchronized(ReferralLinkTest.AnalyticsEvents.logged) { ReferralLinkTest.AnalyticsEvents.logged.map { it.first }.filter { it.startsWith("share") } }
        assertTrue("tracked ${tracked()}", waitFor(10) { tracked() == listOf("share_profile") })
    }

    /**
     * An activity item's Save saves its episode on the backend (the first commit's onFeedEpisodeContextAction -> processAction),
     * after which the card reads "Remove from saved", which unsaves it; its Share hands the episode's link to the system share sheet (sendEvent -> uiEvent); its episode title (ProfileActionHandler 0) opens the episode's page.
     */
    @Test fun activityItemOpensTheEpisode() {
        signIn("lina@example.com")
        val controller = mainThenLink("audioapp://user/u2")
        waitFor(step = { frame(controller) }) { "Why the sky is blue" in texts(controller) }
        assertShows(controller, "Save", "the activity card")
        click(controller, "Save")
        waitFor { synchronized(backend.store) { backend.store.liked("u1", "episode", "e1") } }
        assertTrue("the backend has e1 saved", synchronized(backend.store) { backend.store.liked("u1", "episode", "e1") })
        // the card then reads "Remove from saved" (it had kept Save, whose click saved it again), which unsaves it
        assertShows(controller, "Remove from saved", "the saved item's card")
        click(controller, "Remove from saved")
        assertTrue("the backend no longer has e1 saved: ${texts(controller)}", waitFor(step = { frame(controller) }) {
            !synchronized(backend.store) { backend.store.liked("u1", "episode", "e1") } && "Save" in texts(controller) })
        click(controller, "Share")
        assertEquals("the card's Share hands e1's link to the share sheet", "https://audio-app.example/share/episode/e1", sharedText(controller))
        click(controller, "Why the sky is blue")
        waitFor(step = { frame(controller) }) { destination(controller) == R.id.episodeDetailsFragment }
        assertEquals(R.id.episodeDetailsFragment, destination(controller))
    }

    /**
     * Sara's profile is private: Lina's Follow sends a follow request (the backend holds it), and the button then reads
     * "Requested", as the first commit's ProfileTopAppBar labels a waiting request, where it had kept "Follow".
     */
    @Test fun followOfAPrivateProfileShowsRequested() {
        signIn("lina@example.com")
        val controller = mainThenLink("audioapp://user/u3")
        waitFor(step = { frame(controller) }) { "Follow" in texts(controller) }
        click(controller, "Follow")
        waitFor { synchronized(backend.store) { "u1" in backend.store.followRequests["u3"].orEmpty() } }
        assertShows(controller, "Requested", "the private profile's button once the request waits")
    }

    /** An activity item's audiobook title (ProfileActionHandler 1, as the timeline's card opens it) opens the book's page. */
    @Test fun activityItemOpensTheAudiobook() {
        synchronized(backend.store) { backend.store.addComment("u2", "audiobook", "101", "A good listen", true) }
        signIn("lina@example.com")
        val controller = mainThenLink("audioapp://user/u2")
        waitFor(step = { frame(controller) }) { "The River House" in texts(controller) }
        click(controller, "The River House")
        waitFor(step = { frame(controller) }) { destination(controller) == R.id.audioBookDetailsFragment }
        assertEquals(R.id.audioBookDetailsFragment, destination(controller))
    }

    /** Lina's own profile (audioapp://user/u1): the toolbar's edit button (navigateToEditAccount, the unnamed icon after the back arrow) opens the account settings. */
    @Test fun ownProfileEditOpensTheAccountSettings() {
        signIn("lina@example.com")
        val controller = mainThenLink("audioapp://user/u1")
        waitFor(step = { frame(controller) }) { "1 following" in texts(controller) }
        clickNode(nodes(controller).filter { it.config.getOrNull(SemanticsActions.OnClick) != null && it.config.getOrNull(SemanticsProperties.Role) == Role.Button }[1])
        waitFor(step = { frame(controller) }) { destination(controller) == R.id.accountSettingsFragment }
        assertEquals(R.id.accountSettingsFragment, destination(controller))
    }

    /** At night (the theme's dark page background) the profile's name and counts are drawn light. */
    @Config(qualifiers = "+night")
    @Test fun profileIsReadableAtNight() {
        signIn("lina@example.com")
        val controller = mainThenLink("audioapp://user/u2")
        waitFor(step = { frame(controller) }) { "1 follower" in texts(controller) }
        assertTrue("the follower count is drawn light on the dark page", brightestUnder(controller, "1 follower") > 0.5f)
    }

    /** At night the back arrow the profile shows while it loads (the backend is gone, so it stays loading) is drawn light. */
    @Config(qualifiers = "+night")
    @Test fun loadingArrowIsReadableAtNight() {
        signIn("lina@example.com")
        backend.stop()
        val controller = main(Intent(Intent.ACTION_VIEW, android.net.Uri.parse("audioapp://user/u2")))
        frame(controller)
        val back = nodes(controller).first { it.config.getOrNull(SemanticsActions.OnClick) != null }
        assertTrue("the back arrow is drawn light on the dark page", brightestIn(controller, back) > 0.5f)
    }
}
