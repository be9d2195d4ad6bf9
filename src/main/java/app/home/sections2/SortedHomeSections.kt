package app.home.sections2

/**
 * hasMoreSections is supplied separately, not derived from the list.
 */
data class SortedHomeSections(
    val sections: List<HomeSection>,
    val hasMoreSections: Boolean
) {
    /** These sections with the one of [section]'s id replaced by [section] (a section loaded with its items); order kept. */
    fun replace(section: HomeSection): SortedHomeSections =
        copy(sections = sections.map { if (it.id == section.id) section else it })
}
