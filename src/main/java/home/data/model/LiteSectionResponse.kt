package home.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Section id falls back to endpoint, else slug and position: a null endpoint, slug "news" and
 * position 3 give "news-3". Description has no default, so its key must appear, even as null.
 */
@Serializable
data class LiteSectionResponse (

  val description: String?,

  val endpoint: String? = null,

  val name: String,

  val position: Int,

  val slug: String,

  @SerialName("is_premium")
  val isPremium: Boolean? = false,

  val version: String? = null,

  @SerialName("display_type")
  val displayType: String? = null,
){
  // Serialized, but left out of equals, hashCode and toString
  @SerialName("section_id")
  val sectionId: String = endpoint ?: "$slug-$position"

  // Builds a section with an empty description and no endpoint, version or display type
  constructor(name: String, position: Int, slug: String, isPremium: Boolean?) : this(
    description = "",
    endpoint = null,
    name = name,
    position = position,
    slug = slug,
    isPremium = isPremium,
    version = null,
    displayType = null,
  )
}
