package authentication.dialog

import analytics2.AnalyticsEventType
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import app.device.UserProfileRepository
import app.layout3.LayoutHolder
import app.user.UserProfileUseCase

/** The members the dialog's lowered code calls by their R8 names, on the real NavController. */
internal fun NavController.k(destinationId: Int): NavBackStackEntry = getBackStackEntry(destinationId)

/** The destination currently shown, or null before the graph is set. */
internal fun NavController.g(): NavDestination? = currentDestination

/** Pops the top destination; true when something was popped. */
internal fun NavController.q(): Boolean = popBackStack()

/** The destination's id. */
internal val NavDestination.s: Int get() = id

/** The dialog binding's root view. */
internal val LayoutHolder.root: ConstraintLayout get() = layout

/** setContent for a lowered composable lambda (ComposableLambdaImpl holder d0.a_2). */
internal fun ComposeView.setContent(content: d0.a_2) {
    setContent { content.invoke(currentComposer, 0) }
}

/** The name an action is reported under in analytics (its tracking value). */
internal val AnalyticsEventType.analyticsName: String get() = value

/** The profile use case built from the repository alone (the binding's default selector). */
internal fun UserProfileUseCase(userProfileRepository: UserProfileRepository): UserProfileUseCase =
    UserProfileUseCase(userProfileRepository, 0)
