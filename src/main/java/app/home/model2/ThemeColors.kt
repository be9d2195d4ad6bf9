/*
 * Makes app.ui.compose3.ThemeColors usable in this package without an import, as one type.
 */
package app.home.model2

typealias ThemeColors = app.ui.compose3.ThemeColors
