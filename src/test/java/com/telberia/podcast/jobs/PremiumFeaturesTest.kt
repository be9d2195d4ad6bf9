package com.telberia.podcast.jobs

import android.content.Intent
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import app.premium2.PremiumFeaturesDialog
import app.premium2.PremiumSubscriptionViewModel
import app.async.Success
import com.revenuecat.purchases.Offering
import com.revenuecat.purchases.Offerings
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.ProductType
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.models.Price
import com.revenuecat.purchases.models.StoreProduct
import com.revenuecat.purchases.models.SubscriptionOptions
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
 * Premium features: a signed-in user without premium presses Play on a partially exclusive episode (e2,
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

    /** Lina, signed in, opens episode e2 made partly premium (from 1:00) through its notification payload. */
    private fun openPartlyPremiumEpisode() = run {
        synchronized(backend.store) {
            val e2 = backend.store.episodes["e2"]!!
            backend.store.episodes["e2"] = JsonObject(e2 + mapOf("paid_exclusivity_type" to JsonPrimitive("partially_exclusive"), "paid_exclusive_start_time" to JsonPrimitive(60)))
        }
        signIn("lina@example.com")
        storeProfile()
        val controller = main(Intent())
        controller.newIntent(Intent().putExtra("NOTIFICATION_PAYLOAD", NotificationPayload("e2", "open_episode", null)))
        idle()
        controller
    }

    @Test fun playingAPremiumPartOpensThePremiumFeatures() {
        val controller = openPartlyPremiumEpisode()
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

    /**
     * With the unified plans off (GrowthBook gives no feature), the dialog's Subscribe buys the base plan, as the first
     * commit's DispatchingAction 17 does, not the backend's plan the dialog lists (premium_monthly); the stand-in answers unpaid.
     */
    @Test fun subscribeWithoutUnifiedPlansBuysTheBasePlan() {
        fun product(id: String) = object : StoreProduct {
            override val id = id
            override val type = ProductType.SUBS
            override val price = Price("$4.99", 4_990_000, "USD")
            override val title = "Premium"
            override val subscriptionOptions: SubscriptionOptions? = null
            override val sku = id // RevenueCatRepository.getStoreProducts matches the base plan's full id against it
        }
        Purchases.setOfferingsForTest(Offerings(null, mapOf("default" to Offering("default", listOf(Package("\$rc_monthly", product("premium_monthly")), Package("base", product("telberia_subscription:base-plan")))))))
        try {
            val controller = openPartlyPremiumEpisode()
            waitFor { "How bees see" in texts(controller) }
            click(controller, "Play")
            val dialog = controller.get().supportFragmentManager.findFragmentByTag("PremiumFeaturesDialogFragment") as PremiumFeaturesDialog
            val viewModel = ViewModelProvider(dialog)[PremiumSubscriptionViewModel::class.java]
            waitFor { viewModel.currentState().isLoggedIn && viewModel.productDetails.isNotEmpty() }
            idle()
            assertEquals(listOf("premium_monthly"), viewModel.productDetails.map { it.id })
            clickNode(nodesIn(dialog.requireDialog().window!!.decorView).first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Subscribe" } })
            waitFor { viewModel.currentState().purchase is Success }
            assertEquals("telberia_subscription:base-plan", Purchases.lastPurchaseForTest!!.product.id)
        } finally {
            Purchases.setOfferingsForTest(null)
            Purchases.resetForTest()
        }
    }
}
