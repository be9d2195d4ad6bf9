package app.home.model2

import kotlinx.serialization.Serializable

/** A category of a media item (MediaContentData.categories). */
@Serializable
data class Category(val id: String, val name: String)
