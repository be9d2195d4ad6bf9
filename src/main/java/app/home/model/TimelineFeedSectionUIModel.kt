/*
 * Describes a timeline-feed section as a ListSectionUiModel with untyped entries; staticImage
 * defaults to null, so callers may leave it out.
 */
package app.home.model

import app.home.model2.TimelineDisplayType

data class TimelineFeedSectionUIModel(
    val id: String,
    val title: String,
    val description: String,
    val displayType: TimelineDisplayType,
    val timelineFeed: ArrayList<Any>,
    val image: String?,
    val staticImage: Int? = null,
    val isPremium: Boolean
) : ListSectionUiModel()
