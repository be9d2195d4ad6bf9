package com.telberia.podcast.jobs

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.premium2.AllFeaturesFragment
import app.premium2.PremiumSubscriptionViewModel
import com.telberia.podcast.AppHarness
import com.telberia.podcast.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Premium (issue 10): the home screen's "Premium" button opens the premium sheet (AllFeaturesFragment); it shows
 * its header and subscribe button, its view model holds the backend's plan (premium_monthly, "Premium"), and the
 * user is not premium (the RevenueCat stand-in answers unpaid).
 */
@RunWith(RobolectricTestRunner::class)
class PremiumTest : AppHarness() {
    @Test fun premiumButtonShowsThePaywall() {
        val controller = main(Intent())
        click(controller, "Premium")
        val host = controller.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val sheet = host.childFragmentManager.fragments.filterIsInstance<AllFeaturesFragment>().single()
        val viewModel = ViewModelProvider(sheet)[PremiumSubscriptionViewModel::class.java]
        repeat(200) { if (viewModel.productDetails.isEmpty()) idle() }
        idle()
        val found = ArrayList<SemanticsNode>()
        fun walk(node: SemanticsNode) { found += node; node.children.forEach(::walk) }
        fun walk(view: View) {
            if (view is ViewRootForTest) walk(view.semanticsOwner.unmergedRootSemanticsNode)
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(sheet.requireDialog().window!!.decorView)
        val shown = found.flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
        assertTrue("sheet shows $shown", "Premium features" in shown && "Subscribe" in shown)
        val state = viewModel.currentState()
        assertEquals(listOf("premium_monthly"), viewModel.productDetails.map { it.id })
        assertEquals("Premium", state.subscriptionProductsInfo!!.metadata.products.single().title.localize())
        assertFalse("not premium", state.isSubscribed || viewModel.productDetails.any { it.isSubscribed })
    }
}
