package app.ui.transitions

/**
 * An offset function of the screen transitions (slideIn/slideOut's initial/target offset): gives the
 * full size it is handed, so the content slides in from (or out to) the far edge. [kind] is the merged
 * lambda's branch index (26: the enter offset); every kind known to callers gives the full size.
 */
class ThemeSpec(@JvmField val kind: Int) : (Int) -> Int {
    override fun invoke(fullSize: Int): Int = fullSize
}
