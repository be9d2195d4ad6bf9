/*
 * Short name for Compose's text Locale type, in package W0.
 */
package W0

typealias a_2 = androidx.compose.ui.text.intl.Locale
