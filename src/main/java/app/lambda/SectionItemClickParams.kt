package app.lambda

import com.telberia.podcast.modules.home.presentation.components.ClickableSectionItemType

/**
 * Parameters for section item click handler
 */
data class SectionItemClickParams(
    val id: String,
    val type: ClickableSectionItemType,
)
