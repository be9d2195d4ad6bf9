/*
 * A second alias of FontFamily, the same type as i_2.
 */
package U0

typealias l_2 = androidx.compose.ui.text.font.FontFamily
