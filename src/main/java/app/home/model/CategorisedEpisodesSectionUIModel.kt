/*
 * Describes a section of categorised episodes as an immutable ListSectionUiModel value.
 */
package app.home.model

import app.home.model2.CategorisedEpisodesDisplayType
import java.util.ArrayList

/**
 * Because isPremium follows the defaulted staticImage, leaving staticImage out requires named
 * arguments.
 */
data class CategorisedEpisodesSectionUIModel(
    val id: String,
    val title: String,
    val description: String,
    val displayType: CategorisedEpisodesDisplayType,
    val categorisedEpisodes: ArrayList<*>,
    val image: String?,
    val staticImage: Int? = null,
    val isPremium: Boolean
) : ListSectionUiModel()
