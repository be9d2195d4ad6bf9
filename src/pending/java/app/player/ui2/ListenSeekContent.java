/*
 * Composable content lambda that passes the captured modifier, enabled flag, two offsets, icon and
 * d0.a_2 value to android.support.v4.media.session.b_2.y with the composer. index goes after the
 * changed value.
 */
package app.player.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.feature.ConfiguredPremiumIcon;

public final class ListenSeekContent implements Function2 {
    public final androidx.compose.ui.Modifier state;
    public final boolean enabled;
    public final float startOffset;
    public final float endOffset;
    public final ConfiguredPremiumIcon shape;
    public final d0.a_2 colors;
    public final int flags;
    public final int index;

    public ListenSeekContent(androidx.compose.ui.Modifier state, boolean enabled, float startOffset, float endOffset, ConfiguredPremiumIcon shape, d0.a_2 colors, int flags, int index) {
        this.state = state;
        this.enabled = enabled;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.shape = shape;
        this.colors = colors;
        this.flags = flags;
        this.index = index;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        ((Integer) o1).getClass();
        d0.a_2 colors = this.colors;
        // The low bit is forced on, so flags 2 gives 3.
        int changed = V.d_2.V(flags | 1);
        ConfiguredPremiumIcon shape = this.shape;
        int index = this.index;
        // The argument order is state, enabled, startOffset, endOffset, shape, colors, composer,
        // changed, index. The two floats share a type, so swapping them compiles without error.
        android.support.v4.media.session.b_2.y(state, enabled, this.startOffset, endOffset, shape, colors, composer, changed, index);
        return Unit.INSTANCE;
    }
}
