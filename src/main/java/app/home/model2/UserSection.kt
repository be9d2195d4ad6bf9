/*
 * Serializable model of a user shown in a home section, with an optional handle, verified and
 * subscribed flags, and type defaulting to UserFavorites.
 */
package app.home.model2

import com.telberia.podcast.modules.home.domain.SectionType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Encoded under this serial name string, not the Kotlin class name.
 */
@Serializable
@SerialName("com.telberia.podcast.modules.home.domain.model.UserSection")
data class UserSection(
    override val id: String,
    val name: String,
    val userHandle: String?,
    val image: String,
    val description: String,
    val type: SectionType = SectionType.UserFavorites,
    val isVerifiedFigure: Boolean,
    val isSubscribed: Boolean,
) : SectionItem
