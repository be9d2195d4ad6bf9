package N0

import androidx.compose.ui.semantics.ScrollAxisRange
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey

/** SemanticsProperties (R8-merged holder): the keys its callers read under their R8 names. */
object p_2 {
    /** InvisibleToUser. */
    @JvmField val m: SemanticsPropertyKey<Unit> = SemanticsProperties.InvisibleToUser
    /** Disabled. */
    @JvmField val i: SemanticsPropertyKey<Unit> = SemanticsProperties.Disabled
    /** VerticalScrollAxisRange. */
    @JvmField val p: SemanticsPropertyKey<ScrollAxisRange> = SemanticsProperties.VerticalScrollAxisRange
}
