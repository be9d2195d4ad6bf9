/*
 * Serializable chapter span and title; chapters default to accessible and non-exclusive.
 */
package model

import kotlinx.serialization.Serializable

@Serializable
data class ChapterDTO(
    val start: Int,
    val end: Int,
    val title: String,
    val isAccessibleForUser: Boolean = true,
    val isExclusive: Boolean = false
)
