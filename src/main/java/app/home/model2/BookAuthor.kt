/*
 * Holds an author's id and name, with optional description and avatar URL, for serialization.
 */
package app.home.model2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.telberia.podcast.modules.home.domain.model.BookAuthor")
data class BookAuthor(
    val id: Long,
    val name: String,
    val description: String? = null,
    val avatarUrl: String? = null,
)
