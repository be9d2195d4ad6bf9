/*
 * Holds one interest row for the UI: id, title, optional icon URL and selection state.
 */
package app.interests.ui2

data class InterestItemUIModel(
    val id: String,
    val title: String,
    val iconUrl: String?,
    val isSelected: Boolean,
) {
    override fun toString(): String {
        return "InterestItemUIModel(id=$id, title=$title, iconURL=$iconUrl, isSelected=$isSelected)"
    }
}
