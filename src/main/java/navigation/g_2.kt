/*
 * Names the navigation library's NavArgs interface g_2 within package navigation.
 */
package navigation

typealias g_2 = androidx.navigation.NavArgs
