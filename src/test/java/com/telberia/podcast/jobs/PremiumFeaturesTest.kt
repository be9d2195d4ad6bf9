package com.telberia.podcast.jobs

import android.content.Intent
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import app.premium2.PremiumFeaturesDialog
import app.premium2.PremiumSubscriptionViewModel
import com.telberia.podcast.AppHarness
import com.telberia.podcast.R
import com.telberia.podcast.modules.notifications.data.model.NotificationPayload
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Premium features (issue 10): a signed-in user without premium presses Play on a partially exclusive episode (e2,
 * made so in this test's backend); the episode page's paywall notice (PARTIALLY_AVAILABLE) opens the premium
 * features dialog (MainActivityCallback 1) with that feature targeted, showing the backend's plan; the billing
 * stand-in answers unpaid, so the user stays without premium.
 */
@RunWith(RobolectricTestRunner::class)
class PremiumFeaturesTest : AppHarness() {
    /** The texts of the dialog's own window. */
    private fun dialogTexts(dialog: PremiumFeaturesDialog): List<String> {
        return nodesIn(dialog.requireDialog().window!!.decorView).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
    }

    @Test fun playingAPremiumPartOpensThePremiumFeatures() {
        synchronized(backend.store) {
            val e2 = backend.store.episodes["e2"]!!
            backend.store.episodes["e2"] = JsonObject(e2 + mapOf("paid_exclusivity_type" to JsonPrimitive("partially_exclusive"), "paid_exclusive_start_time" to JsonPrimitive(60)))
        }
        signIn("lina@example.com")
        storeProfile()
        val controller = main(Intent())
        controller.newIntent(Intent().putExtra("NOTIFICATION_PAYLOAD", NotificationPayload("e2", "open_episode", null)))
        idle()
        assertEquals(R.id.componentDetailsFragment, destination(controller))
        var shown = texts(controller)
        waitFor { "How bees see" in texts(controller).also { shown = it } }
        assertTrue("episode page shows $shown", "How bees see" in shown)

        click(controller, "Play")
        val dialog = controller.get().supportFragmentManager.findFragmentByTag("PremiumFeaturesDialogFragment") as PremiumFeaturesDialog
        assertEquals("partially_available", dialog.requireArguments().getString("TARGETED_FEATURE"))
        val viewModel = ViewModelProvider(dialog)[PremiumSubscriptionViewModel::class.java]
        waitFor(5) { viewModel.currentState().isLoggedIn }
        idle()
        val state = viewModel.currentState()
        assertEquals("partially_available", state.targetedFeatureId)
        val texts = dialogTexts(dialog)
        assertTrue("dialog shows $texts", "Premium features" in texts)
    }
}
