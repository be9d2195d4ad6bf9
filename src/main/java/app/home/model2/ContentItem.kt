package app.home.model2

import kotlinx.serialization.Serializable

/** A related item or tag of a media item (MediaContentData.relatedItems, tags): its id and title. */
@Serializable
data class ContentItem(val id: String, val name: String)
