/*
 * Describes one episode section, with its rank flag and position, as a ListSectionUiModel.
 */
package app.home.model

import app.home.model2.EpisodeLayout
import java.util.ArrayList

/**
 * No field has a default, so every value must be passed.
 */
data class EpisodesSectionUIModel(
    val id: String,
    val title: String,
    val description: String,
    val showRank: Boolean,
    val episodes: ArrayList<*>,
    val displayType: EpisodeLayout,
    val image: String?,
    val isPremium: Boolean,
    val staticImage: Int?,
    val position: Int
) : ListSectionUiModel()
