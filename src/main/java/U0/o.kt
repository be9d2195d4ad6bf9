/*
 * Gives compose-ui's FontStyle a short alias in this package.
 */
package U0

typealias o = androidx.compose.ui.text.font.FontStyle
