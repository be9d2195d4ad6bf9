package N0

import androidx.compose.ui.semantics.SemanticsActions

/** SemanticsActions (R8-merged holder): the keys its callers read under their R8 names. */
object i_2 {
    /** ScrollByOffset. */
    @JvmField val e = SemanticsActions.ScrollByOffset
}
