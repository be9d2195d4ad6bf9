package app.lambda

import com.telberia.podcast.modules.home.presentation.components.ExpandableSectionTypes

/**
 * Equality and hashCode cover id, type and title together.
 */
data class ExpandSectionClickParams(
    val id: String,
    val type: ExpandableSectionTypes,
    val title: String
) {
    /** The form the home sections' expand clicks build: the section type first. */
    constructor(type: ExpandableSectionTypes, id: String, title: String) : this(id, type, title)
}
