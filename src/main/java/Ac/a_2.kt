package Ac

import androidx.compose.foundation.border
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp

/**
 * R8-merged conditional-modifier blocks (the block a Modifier.thenIf applies): each outlines the element with a
 * 1 dp border in the captured color. 3 = an unselected round item (circle outline); 0 = the username field in
 * its error state and 1 = an active play chip, both already clipped to their shape, so a plain outline follows it.
 */
class a_2(
    @JvmField val color: Long,
    @JvmField val which: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val modifier = p1 as Modifier
        val shape = if (which == 3) CircleShape else RectangleShape
        return modifier.border(1.dp, Color(color.toULong()), shape)
    }
}
