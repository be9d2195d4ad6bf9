package com.telberia.podcast.jobs

import android.content.Intent
import com.telberia.podcast.AppHarness
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Settings (issue 10): a signed-in user opens the settings by a click on the home screen's settings entry (the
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
}
