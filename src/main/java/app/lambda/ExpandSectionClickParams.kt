package app.lambda

import com.telberia.podcast.modules.home.presentation.components.ExpandableSectionTypes

/**
 * Equality and hashCode cover id, type and title together.
 */
data class ExpandSectionClickParams(
    val id: String,
    val type: ExpandableSectionTypes,
    val title: String
)
