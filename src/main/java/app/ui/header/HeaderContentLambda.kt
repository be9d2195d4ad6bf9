/*
 * Captures every argument that CollapsingHeaderLayout needs so the call can be made later through
 * the (Composer, Int) function interface. When invoked, it runs the layout on the stored modifier
 * with the composer it is given. The change flags come from the stored value instead of the
 * caller's.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui.header

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.layout.ListScrollState
import app.ui.compose3.CollapsingHeaderLayout

internal class HeaderContentLambda(
    val modifier: Modifier,
    val minHeight: Dp,
    val maxHeight: Dp,
    val padding: PaddingValues,
    val state: ListScrollState,
    val onCollapseStateChanged: (Boolean) -> Unit,
    val shape: d0.a_2,
    val content: LazyListScope.() -> Unit,
    val flags: Int) : (Composer, Int) -> Unit {
  override fun invoke(composer: Composer, changed: Int) {
    // OR-ing 0x001 sets the lowest bit of the stored flags before updateChangedFlags adjusts them.
    // The changed argument of invoke plays no part.
    val flags = updateChangedFlags(this.flags or 0x001)
    modifier.CollapsingHeaderLayout(
        minHeight = minHeight,
        maxHeight = maxHeight,
        padding = padding,
        state = state,
        onCollapseStateChanged = onCollapseStateChanged,
        shape = shape,
        content = content,
        composer = composer, changed = flags)
  }

}
