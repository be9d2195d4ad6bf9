/*
 * A home tab's id paired with its display label.
 */
package app.home.sections2

data class HomeTab(val id: String, val label: String)
