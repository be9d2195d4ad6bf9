package items

/** A section header entry of a details list: its title string resource. */
interface SectionHeaderItem {
    val titleRes: Int
}
