/*
 * Names compose-ui's Font type; the function x_2 in this package builds one from a resource id.
 */
package U0

typealias x_2 = androidx.compose.ui.text.font.Font
