package app.home.screen

/**
 * The merge step of a section's item observer: the section items carry no playing flag, so the
 * mapped item is kept as it is (the list is re-emitted with each player change).
 */
class SectionItemMerger(private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(item: Any?, isPlaying: Any?): Any? = item
}
