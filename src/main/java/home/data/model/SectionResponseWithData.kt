/*
 * Bundles a section's items with its LiteSectionResponse, SectionType and layout; the class is not
 * marked serializable.
 */
package home.data.model

import app.home.model2.SectionLayout
import com.telberia.podcast.modules.home.domain.SectionType

data class SectionResponseWithData(
    val items: List<Any>,
    val section: LiteSectionResponse,
    val type: SectionType,
    val displayType: SectionLayout,
)
