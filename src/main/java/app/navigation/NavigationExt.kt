package app.navigation

import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import app.podcast.ui.ComposeUiUtils

/*
 * The screens' navigation calls (action handlers, click handlers, view actions): each navigates
 * from [fragment]'s NavController with the action of [directions] when the current destination or
 * the graph knows it, and does nothing otherwise (a double tap, or a screen already left).
 */

fun navigateIfPresent(directions: NavDirections, fragment: Fragment) = ComposeUiUtils.navigateIfPresent(directions, fragment)

fun navigateIfPresent(directions: navigation.NavDirections, fragment: Fragment) = ComposeUiUtils.navigateIfPresent(directions, fragment)

fun navigateTo(directions: NavDirections, fragment: Fragment) = ComposeUiUtils.navigateIfPresent(directions, fragment)

fun navigateTo(directions: navigation.NavDirections, fragment: Fragment) = ComposeUiUtils.navigateIfPresent(directions, fragment)

fun navigate(directions: NavDirections, fragment: Fragment) = ComposeUiUtils.navigateIfPresent(directions, fragment)

fun navigate(directions: navigation.NavDirections, fragment: Fragment) = ComposeUiUtils.navigateIfPresent(directions, fragment)

fun navigateSafely(directions: NavDirections, fragment: Fragment) = ComposeUiUtils.navigateIfPresent(directions, fragment)

fun navigateSafely(directions: navigation.NavDirections, fragment: Fragment) = ComposeUiUtils.navigateIfPresent(directions, fragment)
