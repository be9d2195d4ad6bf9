/*
 * Holds one home-screen episode category with its totals, episode list and styling.
 */
package app.home.model

data class CategorisedEpisodesUIModel(
    val id: String,
    val name: String,
    val totalCount: Int,
    val totalDurationInMinutes: Int,
    val episodes: List<Any>,
    val background: Int?,
    val icon: String
)
