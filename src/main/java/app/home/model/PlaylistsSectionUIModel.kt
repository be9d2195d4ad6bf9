/*
 * Describes a section of playlists as a ListSectionUiModel, with untyped items, a display type,
 * optional images and a premium flag.
 */
package app.home.model

import app.home.model2.CategorisedEpisodesDisplayType

data class PlaylistsSectionUIModel(
    val id: String,
    val title: String,
    val description: String,
    val playlists: ArrayList<Any>,
    val displayType: CategorisedEpisodesDisplayType,
    val image: String?,
    val staticImage: Int?,
    val isPremium: Boolean
) : ListSectionUiModel()
