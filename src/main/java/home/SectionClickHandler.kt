package home

import app.home.model.ListSectionUiModel

/** A click on a home section's title or its "see all". */
fun interface SectionClickHandler {
    fun onSectionClick(section: ListSectionUiModel)
}
