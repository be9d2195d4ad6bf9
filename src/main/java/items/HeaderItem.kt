package items

/** A list item that shows a section header: its title string resource. */
interface HeaderItem {
    val titleRes: Int
}
