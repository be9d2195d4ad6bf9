/*
 * Drives the sign-in sheet for the sign-in tests. openSheet turns on the is_norme_no_flow_enabled
 * feature, starts MainActivity, broadcasts a Login registration payload, and keeps the sheet's
 * activity and decor view in shared fields. The node helpers draw that decor view and read its
 * Compose semantics nodes, so openSheet must run before sheetNodes, tap or type. Features are
 * emptied after each test so the flag does not carry into the next one.
 */
package com.telberia.podcast.jobs

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController

/**
 * The multi-auth sign-in sheet as the multi-auth jobs reach it: the NormeNo flow on (GrowthBook), a guest's
 * registration broadcast opens LoginBottomSheet on the multi-auth home screen; the sheet's Compose nodes, taps, typing.
 */
abstract class MultiAuthSheet : AppHarness() {
    /**
     * Set by openSheet to the dialog window's decor view; subclasses check node bounds against its
     * height.
     */
    protected lateinit var root: View
    protected lateinit var activity: ActivityController<MainActivity>

    @After fun clearFeatures() = GBSDKBuilder.setFeaturesForTest(emptyMap())

    /** Opens the sheet; answers its inner navigation, at the multi-auth home. */
    protected fun openSheet(): NavController {
        GBSDKBuilder.setFeaturesForTest(mapOf("is_norme_no_flow_enabled" to GBFeature(true)))
        val controller = main(Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)).also { activity = it }
        AuthNavigator(ParameterizedLocalBroadcaster(controller.get().application))
            .broadcast(RegistrationBroadcastPayload(AnalyticsEventType.Login, "timeline"))
        idle()
        // The cast throws if the broadcast did not add a LoginBottomSheet under this tag, which
        // stops the test here.
        val sheet = controller.get().supportFragmentManager.findFragmentByTag("NormeNoDialogFragment") as LoginBottomSheet
        root = sheet.requireDialog().window!!.decorView
        val auth = (sheet.childFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment).navController
        assertEquals(R.id.homeScreen, auth.currentDestination?.id)
        return auth
    }

    protected fun sheetNodes(): List<SemanticsNode> {
        // Bitmap.createBitmap rejects a zero size, so a window with zero width or height still
        // draws, on a 1x1 bitmap.
        root.draw(Canvas(Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)))
        idle()
        return nodesIn(root)
    }

    protected fun sheetTexts() = sheetNodes().flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }

    /** Clicks the sheet's clickable node that shows [text]. */
    protected fun tap(text: String) {
        // first throws NoSuchElementException when no node's text list holds exactly this text.
        clickNode(sheetNodes().first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } })
        idle()
    }

    /** Types [text] into the sheet's text field. */
    protected fun type(text: String) {
        // With several text fields, only the first in nodesIn's order gets the text.
        sheetNodes().first { it.config.getOrNull(SemanticsActions.SetText) != null }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        idle()
    }
}
