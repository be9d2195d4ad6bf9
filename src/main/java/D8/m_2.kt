/*
 * Draws the toolbar's trailing actions inside a Row. The search button is always shown, and the
 * share button appears only while the toolbar is collapsed. Both buttons are tinted with the same
 * captured color, and each button calls its captured callback when clicked.
 */
package D8

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

/**
 * R8-merged actions of the playlist details toolbar (e_2.x): search ([onSearchClicked]) and, once the toolbar is
 * collapsed, share ([onShareClicked]), tinted [contentColor].
 */
class m_2(
    @JvmField val onSearchClicked: Function0<*>,
    @JvmField val contentColor: Long,
    @JvmField val isCollapsed: Boolean,
    @JvmField val onShareClicked: Function0<*>,
) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        // contentColor holds a packed color value, and toULong restores the unsigned bits that
        // Color expects, so a negative Long still maps to its color.
        val body: @Composable () -> Unit = {
            val tint = Color(contentColor.toULong())
            IconButton(onClick = { onSearchClicked.invoke() }) { Icon(Icons.Filled.Search, contentDescription = null, tint = tint) }
            if (isCollapsed) {
                // isCollapsed is captured when the object is built, so showing or hiding share
                // needs a new instance.
                IconButton(onClick = { onShareClicked.invoke() }) { Icon(Icons.Filled.Share, contentDescription = null, tint = tint) }
            }
        }
        // The RowScope argument and the incoming changed flags are not used; the body is called
        // with 0.
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
