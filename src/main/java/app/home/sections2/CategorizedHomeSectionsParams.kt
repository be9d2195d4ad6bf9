/*
 * Carries a tab id and a refresh flag as one immutable value.
 */
package app.home.sections2

data class CategorizedHomeSectionsParams(
    val tabId: String,
    val shouldRefresh: Boolean,
)
