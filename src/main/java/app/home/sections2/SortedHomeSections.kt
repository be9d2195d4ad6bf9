package app.home.sections2

/**
 * hasMoreSections is supplied separately, not derived from the list.
 */
data class SortedHomeSections(
    val sections: List<HomeSection>,
    val hasMoreSections: Boolean
)
