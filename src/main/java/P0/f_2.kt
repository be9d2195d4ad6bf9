/*
 * Gives Compose's AnnotatedString the short name f_2 within package P0.
 */
package P0

typealias f_2 = androidx.compose.ui.text.AnnotatedString
