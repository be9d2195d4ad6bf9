/*
 * Decodes one tab: its id, label and ordered list of lite sections.
 */
package home.data.model

import kotlinx.serialization.Serializable

@Serializable
data class TabResponse(
    val id: String,
    val label: String,
    val sections: List<LiteSectionResponse>,
)
