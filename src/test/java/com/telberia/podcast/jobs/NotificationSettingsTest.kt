package com.telberia.podcast.jobs

import android.Manifest
import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import app.settings.NotificationSettingUIState
import com.telberia.podcast.AppHarness
import com.telberia.podcast.R
import com.telberia.podcast.modules.app.MainActivity
import com.telberia.podcast.modules.home.settings.presentation.MainNotificationsSettingsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Main notification settings: from the settings (reached as SettingsTest does) the Notifications row
 * opens MainNotificationsSettingsFragment, whose view model (NotificationSettingsViewModel) fetches the stored
 * settings (FetchSettingsSuspendLambda: mentions were turned off before); its e-mail recommendations switch turns
 * the setting off in the view model's state and on the backend (UpdateSettingsSuspendLambda, PUT profile); turned on
 * again while the backend refuses it, it goes back to off.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class NotificationSettingsTest : AppHarness() {
    @Test fun recommendationsSwitchTurnsTheSettingOff() {
        signIn("lina@example.com")
        synchronized(backend.store) { backend.store.notificationFlags.getOrPut("u1") { HashMap() }["setting:notify_on_mention"] = false }
        val controller = main(Intent())
        val host = openSettingsRow(controller, "Notifications")
        idle()
        assertEquals(R.id.mainNotificationsSettingsFragment, destination(controller))
        waitFor(step = { frame(controller) }) { "Recommendations by e-mail" in texts(controller) }
        val viewModel = host.childFragmentManager.fragments.filterIsInstance<MainNotificationsSettingsFragment>().single().viewModelLazy.value
        waitFor { !(viewModel.currentState() as NotificationSettingUIState).notifyOnMention }
        assertFalse((viewModel.currentState() as NotificationSettingUIState).notifyOnMention)
        click(controller, "Recommendations by e-mail")
        idle()
        assertFalse((viewModel.currentState() as NotificationSettingUIState).emailRecommendations)
        fun stored() = synchronized(backend.store) { backend.store.notificationFlags["u1"]?.get("setting:accepts_marketing_emails") }
        waitFor { stored() != null }
        assertEquals(false, stored())
        // a change the backend refuses goes back to the stored value
        backend.refuse("PUT", "profile", 500)
        click(controller, "Recommendations by e-mail")
        assertTrue(waitFor(step = { frame(controller) }) { !(viewModel.currentState() as NotificationSettingUIState).emailRecommendations })
        val row = nodes(controller).first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Recommendations by e-mail" } }.boundsInWindow.center.y
        assertEquals(listOf(ToggleableState.Off), nodes(controller).filter { row in it.boundsInWindow.top..it.boundsInWindow.bottom }.mapNotNull { it.config.getOrNull(SemanticsProperties.ToggleableState) })
        assertEquals(false, stored())
    }

    /** The main notification settings' top bar names the screen the Notifications row opened, not the settings it came from. */
    @Test fun topBarNamesTheNotificationSettings() {
        signIn("lina@example.com")
        val controller = main(Intent())
        openSettingsRow(controller, "Notifications")
        waitFor(step = { frame(controller) }) { "New followers" in texts(controller) }
        assertEquals(R.id.mainNotificationsSettingsFragment, destination(controller))
        assertTrue("the top bar reads ${texts(controller)}", "Notifications" in texts(controller) && "Settings" !in texts(controller))
    }

    /**
     * Per-subscription notification settings: the "New episodes" row, with the notification permission granted
     * (NotificationToggleAction 0 -> NotificationsFragmentAction 1), opens SubscriptionsNotificationsSettingsFragment,
     * whose view model (from the graph) lists the followed show with its flag (users/notifications); its row turns the
     * show's notifications off and the top bar's back saves it (saveAndClose: PUT users/notifications).
     */
    @Test fun showRowTurnsItsNotificationsOffOnTheBackend() {
        val controller = openSubscriptionSettings()
        assertEquals(R.id.subscriptionsNotificationsSettingsFragment, destination(controller))
        waitFor(step = { idle(); frame(controller) }) { "Morning Science" in texts(controller) }
        click(controller, "Morning Science")
        frame(controller)
        // the top bar's back button (an icon without a description, beside the title) saves and leaves
        var back = nodes(controller).first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Notification settings" } }.parent!!
        back = back.children.first { it.config.getOrNull(SemanticsActions.OnClick) != null }
        back.config[SemanticsActions.OnClick].action!!.invoke()
        fun stored() = synchronized(backend.store) { backend.store.notificationFlags["u1"]?.get("podcast:p1") }
        waitFor { stored() != null }
        assertEquals(false, stored())
    }

    /** The system back saves too, as the top bar's back (the first commit's SettingsScreenContent: HandleBackPress(navigateBack)). */
    @Test fun systemBackSavesTheShowRow() {
        val controller = openSubscriptionSettings()
        waitFor(step = { idle(); frame(controller) }) { "Morning Science" in texts(controller) }
        click(controller, "Morning Science")
        frame(controller)
        controller.get().onBackPressedDispatcher.onBackPressed()
        fun stored() = synchronized(backend.store) { backend.store.notificationFlags["u1"]?.get("podcast:p1") }
        waitFor { stored() != null }
        assertEquals(false, stored())
    }

    /** At night the page is dark: the per-subscription screen's title and rows are drawn light on it. */
    @Config(qualifiers = "+night")
    @Test fun nightSubscriptionRowsAreLight() {
        val controller = openSubscriptionSettings()
        waitFor(step = { idle(); frame(controller) }) { "Morning Science" in texts(controller) }
        for (text in listOf("Notification settings", "Morning Science")) {
            assertTrue(text, textLuminance(nodes(controller).first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }) > 0.5f)
        }
    }

    /** In Arabic the per-show settings' back arrow points to the bar's start, the right, as the settings' other arrows do. */
    @Config(qualifiers = "ar")
    @Test fun arabicBackArrowPointsRight() {
        val controller = openSubscriptionSettings()
        waitFor(step = { frame(controller) }) { "Notification settings" in texts(controller) }
        val title = nodes(controller).first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Notification settings" } }
        val back = nodes(controller).first { it.config.getOrNull(SemanticsActions.OnClick) != null && title.boundsInWindow.center.y in it.boundsInWindow.top..it.boundsInWindow.bottom }
        val box = back.boundsInWindow
        val ink = inkXs(controller, box)
        assertTrue("the arrow's head (most of its ink) is right of its middle", ink.average() > box.center.x)
    }

    /** Following no show and no playlist but one article series, "New episodes" lists the series, not the empty view. */
    @Test fun seriesAloneIsListed() {
        synchronized(backend.store) { backend.store.follow("u1", "podcast", "p1", false); backend.store.follow("u1", "playlist", "pl1", false) }
        val controller = openSubscriptionSettings()
        assertEquals(R.id.subscriptionsNotificationsSettingsFragment, destination(controller))
        assertShows(controller, "City Notes", "the per-subscription settings")
        assertFalse("the empty view: ${texts(controller)}", "Nothing here yet" in texts(controller))
    }

    /** With the notification permission granted, signs Lina in and clicks the main notification settings' "New episodes" row. */
    private fun openSubscriptionSettings(): ActivityController<MainActivity> {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        return openNotificationSettingsRow("New episodes")
    }
}
