/*
 * Serializable chapter with start and end offsets; optional fields missing from input take their
 * defaults.
 */
package app.home.model2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Without input values, a chapter is accessible and not exclusive.
 */
@Serializable
@SerialName("com.telberia.podcast.modules.home.domain.model.Chapter")
data class Chapter(
    val start: Int,
    val end: Int,
    val title: String,
    val url: String? = null,
    val position: Int? = null,
    val imageUrl: String? = null,
    val isAccessibleForUser: Boolean = true,
    val isExclusive: Boolean = false
)
