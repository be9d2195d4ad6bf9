/*
 * Runs the actions that MainActivity hands out as single-argument callbacks. Each instance keeps a
 * callback id and the activity, and invoke casts its argument to the type that id expects before
 * acting on the activity. Ids 0 to 6 open a link, content or navigation target, show the premium
 * features dialog or a toast, or go to the rating screen, and they return UnitResult. Any other id
 * sets up edge-to-edge drawing, switches to landscape and keeps the screen on. It then returns an
 * ActivityEffectResult holding the orientation captured before the switch.
 */
package app.main

import android.content.Context
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import basics.Pair2
import basics.UnitResult
import app.view.WindowController as e_2
import com.telberia.podcast.modules.app.MainActivity
import app.home.model2.ContentType
import app.backpress.Api28EdgeToEdgeStrategy
import app.backpress.Api29EdgeToEdgeStrategy
import app.backpress.Api30EdgeToEdgeStrategy
import edgetoedge.BarStyle
import edgetoedge.DefaultScrims
import app.backpress.EdgeToEdgeStrategy
import app.backpress.ThemeChecks
import effects.ActivityEffectResult
import app.home.request.AvailabilityState as FeatureRequest
import insets.WindowInsetsHelper
import lambdas.SingleArgFunction
import links.LinkEvent
import logging.LoggerProvider
import navigation.NavigationActions
import app.premium2.PremiumFeaturesDialog as PremiumFeaturesDialogFragment
import androidx.core.content.ContextCompat as ContextColors
import toast.ToastFactory
import app.view.Api30WindowController
import app.view.Api35WindowController
import app.view.LegacyWindowController

/**
 * Callbacks used by [MainActivity]; [callbackId] selects which one this instance runs.
 */
class MainActivityCallback(activity: MainActivity, callbackId: Int) : SingleArgFunction {
    /**
     * Fixed at construction. invoke matches it against 0 to 6, and any other value falls through
     * to the window-setup branch.
     */
    @JvmField
    val callbackId: Int = callbackId

    @JvmField
    val activity: MainActivity = activity

    /**
     * The cast of value depends on callbackId, and a wrong type throws ClassCastException. The
     * non-null casts for ids 1, 3, 4 and 5 also throw when value is null.
     */
    override fun invoke(value: Any?): Any? {
        // Read in the else branch before requestedOrientation is overwritten, so the returned
        // effect carries the earlier orientation.
        var orientation: Int? = null
        val unit = UnitResult
        val activity = activity
        when (callbackId) {
            0 -> {
                // A null link is passed straight through. The trailing true takes the place of the
                // replace flag that id 5 reads from its event.
                val link = value as String?
                activity.openLink(link, null, true)
                return unit
            }
            1 -> {
                val request = value as FeatureRequest
                val featureId = request.id
                LoggerProvider.logger()
                val message = "newInstance() called with: targetedFeatureID = $featureId"
                AppLogger.debug("PremiumFeaturesDialogFr", message)
                val dialog = PremiumFeaturesDialogFragment()
                val bundle = Bundle()
                // The feature id goes in the fragment arguments, which the FragmentManager keeps
                // if the dialog is recreated. Plain constructor parameters would not survive that.
                bundle.putString("TARGETED_FEATURE", featureId)
                dialog.arguments = bundle
                dialog.show(activity.supportFragmentManager, "PremiumFeaturesDialogFragment")
                return unit
            }
            2 -> {
                val context: Context = activity
                // The text and both colours are resolved from app resources against the activity.
                // The toast is shown at once.
                ToastFactory.make(
                    context,
                    context.getString(2131952417),
                    null,
                    ContextColors.getColor(context, 2131099898),
                    ContextColors.getColor(context, 2131099683),
                    false
                ).show()
                return unit
            }
            3 -> {
                // A null current destination counts as the rating screen not being shown, so
                // navigation goes ahead. The rating travels in the destination arguments under
                // APP_RATING.
                val rating = value as Float
                val destination = activity.navigator().currentDestination()
                // Only open the rating screen if it is not already shown
                if (destination == null || destination.id != 2131362581) {
                    activity.navigator().navigate(
                        2131362581,
                        android.support.v4.media.session.b_2.P(Pair2("APP_RATING", rating)),
                        null
                    )
                }
                return unit
            }
            4 -> {
                // Both halves are cast to nullable types. A pair with null parts reaches
                // openContent as nulls, but a part of the wrong type throws.
                val pair = value as Pair2
                val contentId = pair.first as String?
                val contentType = pair.second as ContentType?
                activity.openContent(contentId, contentType)
                return unit
            }
            5 -> {
                val event = value as LinkEvent
                val link = event.link
                val replace = event.replace
                activity.openLink(link, event.data, replace)
                return unit
            }
            6 -> {
                // A null id is passed on unchanged.
                NavigationActions.open(activity, value as Int?)
                return unit
            }
            else -> {
                if (activity != null) {
                    orientation = activity.requestedOrientation
                }
                if (activity != null) {
                    val isDarkMode = ThemeChecks.isDarkMode
                    val statusBarStyle = BarStyle(0, 0, isDarkMode)
                    // The status bar gets zero for both scrims, while the navigation bar uses the
                    // default light and dark scrims.
                    val navigationBarStyle = BarStyle(DefaultScrims.lightScrim, DefaultScrims.darkScrim, isDarkMode)
                    val decorView = activity.window.decorView
                    // The same dark-mode check is evaluated once per bar, both times against the
                    // decor view's resources.
                    val darkStatusBar = isDarkMode.invoke(decorView.resources) as Boolean
                    val darkNavigationBar = isDarkMode.invoke(decorView.resources) as Boolean
                    val sdk = Build.VERSION.SDK_INT
                    // The newest matching strategy wins. For example, SDK 31 gets the API 30
                    // strategy, and SDK 27 falls to the base class.
                    val strategy: EdgeToEdgeStrategy = if (sdk >= 30) {
                        Api30EdgeToEdgeStrategy()
                    } else if (sdk >= 29) {
                        Api29EdgeToEdgeStrategy()
                    } else if (sdk >= 28) {
                        Api28EdgeToEdgeStrategy()
                    } else {
                        EdgeToEdgeStrategy()
                    }
                    strategy.setUp(statusBarStyle, navigationBarStyle, activity.window, decorView, darkStatusBar, darkNavigationBar)
                    strategy.applyToWindow(activity.window)
                    // Landscape while the video plays; keep the screen on
                    activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                    activity.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                    val windowDecorView = activity.window?.decorView
                    if (windowDecorView != null) {
                        val window = activity.window
                        val insetsHelper = WindowInsetsHelper(windowDecorView)
                        val sdkVersion = Build.VERSION.SDK_INT
                        // For example, SDK 34 is below 35 and gets Api30WindowController, while
                        // SDK 29 gets LegacyWindowController.
                        val controller: e_2 = if (sdkVersion >= 35) {
                            Api35WindowController(window, insetsHelper)
                        } else if (sdkVersion >= 30) {
                            Api30WindowController(window, insetsHelper)
                        } else {
                            LegacyWindowController(window, insetsHelper)
                        }
                        controller.Z()
                        controller.n0()
                    }
                }
                // Restores the previous orientation when the effect is disposed
                return ActivityEffectResult(7, activity, orientation)
            }
        }
    }
}
