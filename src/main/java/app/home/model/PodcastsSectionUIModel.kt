/*
 * Describes a section of podcasts as a ListSectionUiModel, with untyped items, a display type,
 * optional images and a premium flag.
 */
package app.home.model

import app.home.model2.PodcastDisplayType

data class PodcastsSectionUIModel(
    val id: String,
    val title: String,
    val description: String,
    val podcasts: ArrayList<Any>,
    val displayType: PodcastDisplayType,
    val image: String?,
    val staticImage: Int?,
    val isPremium: Boolean
) : ListSectionUiModel()
