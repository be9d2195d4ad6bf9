package com.telberia.podcast.jobs

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import analytics2.AnalyticsEventType
import app.auth.AuthNavigator
import app.auth.ui.LoginBottomSheet
import app.feature.ParameterizedLocalBroadcaster
import com.sdk.growthbook.GBSDKBuilder
import com.sdk.growthbook.model.GBFeature
import com.telberia.podcast.AppHarness
import com.telberia.podcast.R
import com.telberia.podcast.modules.app.MainActivity
import com.telberia.podcast.modules.user.authentication.domain.RegistrationBroadcastPayload
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Multi-auth sign-in (issue 10): with the NormeNo flow on (GrowthBook), a guest's registration broadcast opens the
 * sign-in sheet (LoginBottomSheet, DispatchingLambda 0's NormeNo branch) on the multi-auth home screen; its email
 * choice (HomeActionSupplier 1) opens the multi-auth email step.
 */
@RunWith(RobolectricTestRunner::class)
class MultiAuthEmailTest : AppHarness() {
    private lateinit var root: View

    @After fun clearFeatures() = GBSDKBuilder.setFeaturesForTest(emptyMap())

    private fun openSheet(): NavController {
        GBSDKBuilder.setFeaturesForTest(mapOf("is_norme_no_flow_enabled" to GBFeature(true)))
        val controller = main(Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java))
        AuthNavigator(ParameterizedLocalBroadcaster(controller.get().application))
            .broadcast(RegistrationBroadcastPayload(AnalyticsEventType.Login, "timeline"))
        idle()
        val sheet = controller.get().supportFragmentManager.findFragmentByTag("NormeNoDialogFragment") as LoginBottomSheet
        root = sheet.requireDialog().window!!.decorView
        return (sheet.childFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment).navController
    }

    private fun sheetNodes(): List<SemanticsNode> {
        root.draw(Canvas(Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)))
        idle()
        return nodesIn(root)
    }

    private fun tap(text: String) {
        var node: SemanticsNode? = sheetNodes().first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    @Test fun homeEmailChoiceOpensTheEmailStep() {
        val auth = openSheet()
        assertEquals(R.id.homeScreen, auth.currentDestination?.id)
        tap("Continue with email")
        assertEquals(R.id.normeNoEmailFragment, auth.currentDestination?.id)
    }
}
