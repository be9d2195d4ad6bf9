/*
 * Names the navigation library's NavDestination z_2 within package navigation.
 */
package navigation

typealias z_2 = androidx.navigation.NavDestination
