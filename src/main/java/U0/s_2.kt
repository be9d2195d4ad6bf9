/*
 * Gives compose-ui's FontWeight a short alias in this package.
 */
package U0

typealias s_2 = androidx.compose.ui.text.font.FontWeight
