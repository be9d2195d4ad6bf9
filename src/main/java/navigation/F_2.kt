/*
 * Names the navigation library's NavController F_2 within package navigation.
 */
package navigation

typealias F_2 = androidx.navigation.NavController
