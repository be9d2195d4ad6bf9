/*
 * Short alias for the platform SoftwareKeyboardController in package H0.
 */
package H0

typealias U0_2 = androidx.compose.ui.platform.SoftwareKeyboardController
