/*
 * Pairs a screen state with an optional section, its title and a pagination-loader flag.
 */
package app.home.model

import app.ui.compose3.ComposeUiHelpers

data class SectionListingUIModel(
    val showScreenState: ComposeUiHelpers,
    val section: ListSectionUiModel?,
    val sectionTitle: String,
    val showPaginationLoader: Boolean
)
