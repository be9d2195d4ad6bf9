/*
 * A section's id and type, with fetchMore false unless a caller sets it.
 */
package app.home.sections2

import com.telberia.podcast.modules.home.domain.SectionType

data class GetSectionParams(
    val id: String,
    val type: SectionType,
    val fetchMore: Boolean = false
)
