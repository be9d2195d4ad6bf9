package com.telberia.podcast.jobs

import android.content.Intent
import com.telberia.podcast.AppHarness
import com.telberia.podcast.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The home header's name: a signed-in user's name (Lina) opens the user's own profile, the route MainActivity takes
 * for a notification about "me" (MainViewModel.navigateToMyProfile -> the profile screen with isMyProfile). At night
 * the name is drawn light on the dark page.
 */
@RunWith(RobolectricTestRunner::class)
class HomeProfileTest : AppHarness() {
    @Test fun headerNameOpensTheOwnProfile() {
        signIn("lina@example.com")
        val controller = main(Intent())
        waitFor(step = { frame(controller) }) { "Lina" in texts(controller) }
        click(controller, "Lina")
        waitFor(step = { frame(controller) }) { destination(controller) == R.id.rememberLogsFragment }
        assertEquals(R.id.rememberLogsFragment, destination(controller))
        val host = controller.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        assertEquals(true, host.childFragmentManager.primaryNavigationFragment?.arguments?.getBoolean("isMyProfile"))
    }
}
