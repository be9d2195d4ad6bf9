/*
 * Composable content lambda that passes the captured modifier, width, height and d0.a_2 value to
 * android.support.v4.media.session.b_2.w with the composer.
 */
package app.player.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ListenProgressContent implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final float width;
    public final float height;
    public final d0.a_2 colors;
    public final int flags;

    public ListenProgressContent(androidx.compose.ui.Modifier modifier, float width, float height, d0.a_2 colors, int flags) {
        this.modifier = modifier;
        this.width = width;
        this.height = height;
        this.colors = colors;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        ((Integer) o1).getClass();
        d0.a_2 colors = this.colors;
        // The low bit is forced on, so flags 4 becomes 5 and 5 stays 5.
        int changed = V.d_2.V(flags | 1);
        float width = this.width;
        float height = this.height;
        android.support.v4.media.session.b_2.w(modifier, width, height, colors, composer, changed);
        return Unit.INSTANCE;
    }
}
