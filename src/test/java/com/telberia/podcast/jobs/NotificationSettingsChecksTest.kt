package com.telberia.podcast.jobs

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.provider.Settings
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.telberia.podcast.AppHarness
import com.telberia.podcast.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * Notification settings' rule: a notification kind needs the notification permission. With it refused
 * before (the system would show its rationale), the "New followers" switch (NotificationPermissionRequest 0) does
 * not change the setting: the permission helper's refusal (StateResetter 19) opens the screen's own
 * "Notifications are turned off" dialog, and the backend's setting stays as it was; the "New episodes" row stays
 * on the notification settings. With the backend down, the per-subscription screen shows its failed load
 * (the view model's message).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class NotificationSettingsChecksTest : AppHarness() {
    @Test fun refusedPermissionShowsTheBlockedDialogAndKeepsTheSettings() {
        shadowOf(RuntimeEnvironment.getApplication().packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS, true)
        val controller = openNotificationSettingsRow("New followers")
        frame(controller)
        fun dialogTexts(): List<String> = ShadowDialog.getLatestDialog()?.window?.decorView?.let { nodesIn(it) }.orEmpty()
            .flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
        waitFor(step = { frame(controller) }) { "Notifications are turned off" in dialogTexts() + texts(controller) }
        assertTrue("shown: ${dialogTexts() + texts(controller)}", "Notifications are turned off" in dialogTexts() + texts(controller))
        idle()
        assertNull(synchronized(backend.store) { backend.store.notificationFlags["u1"]?.get("setting:notify_on_follower") })
        click(controller, "New episodes")
        assertEquals(R.id.mainNotificationsSettingsFragment, destination(controller))
    }

    /**
     * The popup's button opens the system's notification settings (as the first commit's podcast page popup does,
     * PodcastDetailsDialogAction 2); back from there with notifications allowed, the asked switch changes.
     */
    @Test fun blockedDialogOpensTheSystemSettingsAndTheSwitchChangesOnReturn() {
        shadowOf(RuntimeEnvironment.getApplication().packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS, true)
        val controller = openNotificationSettingsRow("New followers")
        fun popup() = (ShadowDialog.getLatestDialog()?.window?.decorView?.let { nodesIn(it) }.orEmpty() + nodes(controller))
            .firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Notifications on" } }
        waitFor(step = { frame(controller) }) { popup() != null }
        clickNode(popup())
        idle()
        val started = generateSequence { shadowOf(controller.get()).nextStartedActivityForResult }.toList()
        val settings = started.firstOrNull { it.intent.action == Settings.ACTION_APP_NOTIFICATION_SETTINGS }
        assertNotNull("started: ${started.map { it.intent.action }}", settings)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        shadowOf(controller.get()).receiveResult(settings!!.intent, Activity.RESULT_CANCELED, null)
        assertTrue(waitFor { synchronized(backend.store) { backend.store.notificationFlags["u1"]?.get("setting:notify_on_follower") } != null })
    }

    /** With the backend down the settings' own load fails and says so (the first commit's NotificationsErrorHandler 1). */
    @Test fun settingsLoadWithTheBackendDownShowsTheFailure() {
        signIn("lina@example.com")
        val controller = main(Intent())
        backend.stop()
        openSettingsRow(controller, "Notifications")
        val message = controller.get().getString(R.string.connection_error)
        assertTrue("toast: ${ShadowToast.getTextOfLatestToast()}", waitFor(30, step = { frame(controller) }) { ShadowToast.getTextOfLatestToast() == message })
    }

    @Test fun subscriptionsLoadWithTheBackendDownShowsTheFailure() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        signIn("lina@example.com")
        val controller = main(Intent())
        openSettingsRow(controller, "Notifications")
        waitFor(step = { frame(controller) }) { "New episodes" in texts(controller) }
        backend.stop()
        click(controller, "New episodes")
        val message = controller.get().getString(R.string.connection_error)
        assertTrue("shown: ${texts(controller)}", waitFor(30, step = { frame(controller) }) { message in texts(controller) })
    }
}
