/*
 * Short name for Compose's LocaleList, an ordered list of text locales.
 */
package W0

typealias b_2 = androidx.compose.ui.text.intl.LocaleList
