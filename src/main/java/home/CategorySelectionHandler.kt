package home

import app.home.sections2.HomeTab

/** The selection of a home category tab. */
fun interface CategorySelectionHandler {
    fun select(category: HomeTab)
}
