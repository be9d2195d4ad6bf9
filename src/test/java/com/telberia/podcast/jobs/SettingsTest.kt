package com.telberia.podcast.jobs

import android.content.Intent
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.telberia.podcast.AppHarness
import com.telberia.podcast.R
import com.telberia.podcast.modules.notifications.data.model.NotificationPayload
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Settings: a signed-in user opens the settings by a click on the home screen's settings entry (the
 * home's own action, HomeFragmentActions kind 4: action_homeFragment_to_mainSettingsFragment) and logs out there;
 * the app's session no longer holds a signed-in user.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsTest : AppHarness() {
    @Test fun logOutFromSettingsSignsTheUserOut() {
        signIn("lina@example.com")
        assertTrue(signedIn())
        val controller = main(Intent())
        clickSettingsRow(controller, "Log out")
        waitFor { !signedIn() }
        assertFalse(signedIn())
    }

    /**
     * A phone turned sideways with something playing (the mini player under the page): the settings' rows below the
     * window are reached by scrolling, Log out too (it had been laid out with no height, out of reach).
     */
    @Test @Config(qualifiers = "w800dp-h360dp-land") fun logOutIsReachableSidewaysWhilePlaying() {
        signIn("lina@example.com")
        val (controller, _) = playEpisodeFromItsPage()
        controller.get().onBackPressedDispatcher.onBackPressed()
        assertShows(controller, "Settings", "the home")
        click(controller, "Settings")
        assertShows(controller, "Log out", "the settings")
        val logOut = nodes(controller).first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Log out" } }
        assertTrue("Log out is laid out with a height: ${logOut.size}", logOut.size.height > 0)
    }

    /**
     * After Lina logs out, a notification that opens "my profile" (open_me with no id, as the background route passes it on;
     * nothing withdraws the device's push token at a logout) does not open her profile as the guest's own: the first
     * commit's MainViewModel clears its profile id once no user is stored.
     */
    @Test fun loggedOutUsersProfileIsNotOpenedAsTheGuestsOwn() {
        signIn("lina@example.com")
        val controller = main(Intent())
        clickSettingsRow(controller, "Log out")
        waitFor { !signedIn() }
        waitFor(10) { controller.get().mainViewModel.currentState().myProfileId == null }
        controller.newIntent(Intent().putExtra("NOTIFICATION_PAYLOAD", NotificationPayload(null, "open_me", null)))
        repeat(5) { frame(controller) }
        assertNotEquals("the guest is shown the logged-out user's own profile", R.id.rememberLogsFragment, destination(controller))
    }
}
