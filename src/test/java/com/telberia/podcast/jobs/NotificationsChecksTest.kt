package com.telberia.podcast.jobs

import android.content.Intent
import com.telberia.podcast.AppHarness
import com.telberia.podcast.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Notifications for a guest: with nobody signed in, the Timeline tab's notifications button opens the guest prompt
 * (NotificationsUIState.isGuestUser); its button sends the registration broadcast and the sign-in prompt
 * (multiAccountUi) opens.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationsChecksTest : AppHarness() {
    @Test fun guestGetsTheSignInPrompt() {
        val controller = main(Intent())
        bottomTab(controller, R.id.timelineFeedsFragment)
        clickDescribed(controller, "Notifications")
        assertEquals(R.id.notificationsFragment, destination(controller))
        assertShows(controller, "Sign in to listen", "a guest's notifications")
        click(controller, "Sign in to listen")
        assertEquals(R.id.multiAccountUi, destination(controller))
    }
}
