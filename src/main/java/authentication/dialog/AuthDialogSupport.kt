package authentication.dialog

import analytics2.AnalyticsEventType
import app.logging.Logger
import app.logging.LoggerProvider

/** The app logger the dialog's logging goes through. */
internal fun LoggerProvider.current() = get()

/** A debug line in the app log. */
internal fun Logger.debugLog(tag: String, message: String) = d(tag, message)

/** The name an action is reported under in analytics ("previous_action"). */
internal val AnalyticsEventType.analyticsName: String
    get() = value

/** The dialog layout's root view. */
internal val app.layout3.LayoutHolder.root: androidx.constraintlayout.widget.ConstraintLayout
    get() = layout

/** setContent for a lowered composable lambda (ComposableLambdaImpl holder d0.a_2). */
internal fun androidx.compose.ui.platform.ComposeView.setContent(content: d0.a_2) {
    setContent { content.invoke(androidx.compose.runtime.currentComposer, 0) }
}

/** The destination the dialog's navigation shows (NavController.currentDestination). */
internal fun androidx.navigation.NavController.g(): androidx.navigation.NavDestination? = currentDestination

/** The destination's id. */
internal val androidx.navigation.NavDestination.s: Int
    get() = id

/** Goes back one screen in the dialog's navigation. */
internal fun androidx.navigation.NavController.q(): Boolean = popBackStack()

/** The back stack entry of the destination [destinationId] (its view model store and extras). */
internal fun androidx.navigation.NavController.k(destinationId: Int): androidx.navigation.NavBackStackEntry =
    getBackStackEntry(destinationId)
