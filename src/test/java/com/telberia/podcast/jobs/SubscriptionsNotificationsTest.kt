package com.telberia.podcast.jobs

import android.Manifest
import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.NavHostFragment
import app.navigation.navigateIfPresent
import com.telberia.podcast.AppHarness
import com.telberia.podcast.R
import com.telberia.podcast.modules.home.presentation.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * Per-subscription notification settings (issue 10): in the notification settings (reached as
 * NotificationSettingsTest does) the "New episodes" row, with the notification permission granted
 * (NotificationToggleAction 0 -> NotificationsFragmentAction 1), opens SubscriptionsNotificationsSettingsFragment,
 * whose view model (from the graph) lists the followed show with its flag (users/notifications); its row turns
 * the show's notifications off and the top bar's back saves it (saveAndClose: PUT users/notifications).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SubscriptionsNotificationsTest : AppHarness() {
    @Test fun showRowTurnsItsNotificationsOffOnTheBackend() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        signIn("lina@example.com")
        val controller = main(Intent())
        val host = controller.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navigateIfPresent(ActionOnlyNavDirections(R.id.action_homeFragment_to_mainSettingsFragment), host.childFragmentManager.fragments.filterIsInstance<HomeFragment>().single())
        idle()
        repeat(20) { if ("Notifications" !in texts(controller)) frame(controller) }
        click(controller, "Notifications")
        repeat(20) { if ("New episodes" !in texts(controller)) frame(controller) }
        click(controller, "New episodes")
        assertEquals(R.id.subscriptionsNotificationsSettingsFragment, destination(controller))
        repeat(100) { if ("Morning Science" !in texts(controller)) { idle(); frame(controller) } }
        click(controller, "Morning Science")
        frame(controller)
        // the top bar's back button (an icon without a description, beside the title) saves and leaves
        var back = nodes(controller).first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Notification settings" } }.parent!!
        back = back.children.first { it.config.getOrNull(SemanticsActions.OnClick) != null }
        back.config[SemanticsActions.OnClick].action!!.invoke()
        fun stored() = synchronized(backend.store) { backend.store.notificationFlags["u1"]?.get("podcast:p1") }
        repeat(100) { if (stored() == null) idle() }
        assertEquals(false, stored())
    }
}
