package com.telberia.podcast.jobs

import android.content.Intent
import android.content.res.Configuration
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.async.Success
import app.premium2.AllFeaturesFragment
import app.premium2.PremiumSubscriptionViewModel
import com.revenuecat.purchases.Offering
import com.revenuecat.purchases.Offerings
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.ProductType
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.models.GoogleReplacementMode
import com.revenuecat.purchases.models.Period
import com.revenuecat.purchases.models.Price
import com.revenuecat.purchases.models.PricingPhase
import com.revenuecat.purchases.models.StoreProduct
import com.revenuecat.purchases.models.SubscriptionOption
import com.revenuecat.purchases.models.SubscriptionOptions
import com.sdk.growthbook.GBSDKBuilder
import com.sdk.growthbook.model.GBFeature
import com.telberia.podcast.AppHarness
import com.telberia.podcast.R
import com.telberia.podcast.modules.app.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import java.util.Locale

/**
 * Premium: a signed-in user opens the premium sheet (AllFeaturesFragment) from the home screen's
 * "Premium" button; it shows the backend's plan (premium_monthly, "Premium"). The store sells that plan (the
 * RevenueCat stand-in's offering) and the unified plans are on (GrowthBook). Subscribe starts the purchase through
 * RevenueCat, whose stand-in answers unpaid: the purchase ends unsuccessful and the plan is not bought.
 */
@RunWith(RobolectricTestRunner::class)
class PremiumTest : AppHarness() {
    @After fun clearStandIns() {
        GBSDKBuilder.setFeaturesForTest(emptyMap())
        Purchases.setOfferingsForTest(null)
        Purchases.resetForTest()
    }

    private fun product(id: String) = object : StoreProduct {
        override val id = id
        override val type = ProductType.SUBS
        override val price = Price("$4.99", 4_990_000, "USD")
        override val title = "Premium"
        override val subscriptionOptions: SubscriptionOptions? = null
    }

    /** The sheet's Compose nodes (the dialog's own window). */
    private fun sheetTexts(sheet: AllFeaturesFragment): List<SemanticsNode> {
        return nodesIn(sheet.requireDialog().window!!.decorView).filter { it.config.getOrNull(SemanticsProperties.Text) != null }
    }

    /** The premium sheet the activity shows and its view model, once the view model has the store's products. */
    private fun premiumSheetWithProducts(controller: ActivityController<MainActivity>): Pair<AllFeaturesFragment, PremiumSubscriptionViewModel> {
        val host = controller.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val sheet = host.childFragmentManager.fragments.filterIsInstance<AllFeaturesFragment>().single()
        val viewModel = ViewModelProvider(sheet)[PremiumSubscriptionViewModel::class.java]
        waitFor { viewModel.productDetails.isNotEmpty() }
        idle()
        return sheet to viewModel
    }

    /**
     * A subscriber of another monthly plan (premium_old, marked bought by this test's own call) subscribes to the
     * sheet's plan: the store purchase replaces premium_old in the mode of RevenueCatRepository's getReplacementMode
     * (monthly: without proration), and the stand-in answers unpaid, so the sheet's plan is not bought.
     */
    @Config(shadows = [ReferralLinkTest.AnalyticsEvents::class])
    @Test fun subscribeInThePaywallEndsUnpaid() {
        synchronized(ReferralLinkTest.AnalyticsEvents.logged) { ReferralLinkTest.AnalyticsEvents.logged.clear() }
        GBSDKBuilder.setFeaturesForTest(mapOf("is_unified_subscription_enabled" to GBFeature(true)))
        val monthly = SubscriptionOptions(listOf(SubscriptionOption("base", listOf(PricingPhase(Period(1, Period.Unit.MONTH, "P1M"), Price("$3.99", 3_990_000, "USD"))))))
        val old = object : StoreProduct by product("premium_old") { override val subscriptionOptions = monthly }
        Purchases.setOfferingsForTest(Offerings(null, mapOf("default" to Offering("default", listOf(Package("\$rc_monthly", product("premium_monthly")), Package("old", old))))))
        Purchases.setActiveSubscriptionForTest("u1", "premium_old", null)
        signIn("lina@example.com")
        storeProfile()
        val controller = main(Intent())
        waitFor(step = { frame(controller) }) { "Premium" in texts(controller) }
        click(controller, "Premium")
        val (sheet, viewModel) = premiumSheetWithProducts(controller)
        // a user without premium: tracked as the subscription sheet (the features view is a subscriber's), as the sheet
        // reads the plan SubscriptionRepository holds
        val logged = synchronized(ReferralLinkTest.AnalyticsEvents.logged) { ReferralLinkTest.AnalyticsEvents.logged.map { it.first } }
        assertTrue("events $logged", "view_subscription_sheet" in logged && "view_subscription_features" !in logged)
        waitFor { viewModel.currentState().isLoggedIn }
        val texts = sheetTexts(sheet)
        val shown = texts.flatMap { it.config[SemanticsProperties.Text].map { t -> t.text } }
        assertTrue("sheet shows $shown", "Premium features" in shown && "Subscribe" in shown)
        assertEquals(listOf("premium_monthly"), viewModel.productDetails.map { it.id })

        clickNode(texts.first { n -> n.config[SemanticsProperties.Text].any { it.text == "Subscribe" } })
        waitFor { viewModel.currentState().purchase is Success }
        val params = Purchases.lastPurchaseForTest!!
        assertEquals("premium_monthly", params.product.id)
        assertEquals("premium_old", params.oldProductId)
        assertEquals(GoogleReplacementMode.WITHOUT_PRORATION, params.replacementMode)
        val state = viewModel.currentState()
        assertEquals(false, (state.purchase as Success).invoke())
        assertFalse("premium_monthly not bought", state.isSubscribed || viewModel.productDetails.any { it.isSubscribed })
        assertTrue("Subscribe still offered", sheetTexts(sheet).any { n -> n.config[SemanticsProperties.Text].any { it.text == "Subscribe" } })
    }

    /** Signed out, Subscribe asks for a sign-in (showSignInPrompt): the sheet's sign-in opens the sign-in prompt. */
    @Test fun subscribeSignedOutOpensTheSignIn() {
        GBSDKBuilder.setFeaturesForTest(mapOf("is_unified_subscription_enabled" to GBFeature(true)))
        Purchases.setOfferingsForTest(Offerings(null, mapOf("default" to Offering("default", listOf(Package("\$rc_monthly", product("premium_monthly")))))))
        val controller = main(Intent())
        waitFor(step = { frame(controller) }) { "Premium" in texts(controller) }
        click(controller, "Premium")
        val (sheet, viewModel) = premiumSheetWithProducts(controller)
        clickNode(sheetTexts(sheet).first { n -> n.config[SemanticsProperties.Text].any { it.text == "Subscribe" } })
        waitFor { destination(controller) == R.id.multiAccountUi }
        assertEquals(R.id.multiAccountUi, destination(controller))
        assertFalse(viewModel.currentState().purchase is Success)
    }

    /** The settings' Premium row (ClickActionHandler 14) opens the same sheet with the backend's plan. */
    @Test fun settingsPremiumRowOpensTheSheet() {
        Purchases.setOfferingsForTest(Offerings(null, mapOf("default" to Offering("default", listOf(Package("\$rc_monthly", product("premium_monthly")))))))
        signIn("lina@example.com")
        val controller = main(Intent())
        clickSettingsRow(controller, "Premium")
        val (sheet, viewModel) = premiumSheetWithProducts(controller)
        val shown = sheetTexts(sheet).flatMap { it.config[SemanticsProperties.Text].map { t -> t.text } }
        assertTrue("sheet shows $shown", "Premium features" in shown)
        assertEquals(listOf("premium_monthly"), viewModel.productDetails.map { it.id })
    }

    /**
     * In Arabic the sheet names the plan in Arabic: the first commit's Localized.localize() reads the app language's
     * text and has no fallback, so the backend's plan texts carry both languages (the seed's description had only "en":
     * the sheet ended in a NullPointerException).
     */
    @Config(qualifiers = "ar")
    @Test fun planInArabic() {
        val locale = Locale.getDefault()
        Locale.setDefault(Locale("ar"))
        try {
            GBSDKBuilder.setFeaturesForTest(mapOf("is_unified_subscription_enabled" to GBFeature(true)))
            Purchases.setOfferingsForTest(Offerings(null, mapOf("default" to Offering("default", listOf(Package("\$rc_monthly", product("premium_monthly")))))))
            val controller = main(Intent())
            waitFor(step = { frame(controller) }) { "Premium" in texts(controller) }
            click(controller, "Premium")
            premiumSheetWithProducts(controller)
            // The sheet draws its view model's state as it is when it composes (AllFeaturesFragment reads currentState()):
            // turned, it composes again with the plan loaded.
            controller.configurationChange(Configuration(controller.get().resources.configuration).apply { orientation = Configuration.ORIENTATION_LANDSCAPE })
            val (sheet, _) = premiumSheetWithProducts(controller)
            fun shown() = sheetTexts(sheet).flatMap { it.config[SemanticsProperties.Text].map { t -> t.text } }
            waitFor(step = { frame(controller) }) { "كل حلقة، مبكرًا وبلا إعلانات" in shown() }
            assertTrue("sheet shows ${shown()}", "بريميوم" in shown() && "كل حلقة، مبكرًا وبلا إعلانات" in shown())
        } finally {
            Locale.setDefault(locale)
        }
    }
}
