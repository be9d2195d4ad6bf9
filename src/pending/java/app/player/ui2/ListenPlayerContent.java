/*
 * Composable content lambda that passes the captured action callback, three booleans, view model
 * and d0.a_2 value to androidx.core.widget.d_2.I with the composer.
 */
package app.player.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.playback2.UserQueueViewModel;

public final class ListenPlayerContent implements Function2 {
    public final Function1 onAction;
    public final boolean visible;
    public final boolean enabled;
    public final boolean expanded;
    public final UserQueueViewModel colors;
    public final d0.a_2 shape;

    public ListenPlayerContent(Function1 onAction, boolean visible, boolean enabled, boolean expanded, UserQueueViewModel colors, d0.a_2 shape, int mask) {
        this.onAction = onAction;
        this.visible = visible;
        this.enabled = enabled;
        this.expanded = expanded;
        this.colors = colors;
        this.shape = shape;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        ((Integer) o1).getClass();
        // The changed value comes from a fixed constant, so it is the same on every call, whatever
        // the caller passes in the Int argument.
        int changed = V.d_2.V(196609);
        UserQueueViewModel colors = this.colors;
        d0.a_2 shape = this.shape;
        // The three booleans go in the order visible, enabled, expanded; all share a type, so a
        // swap compiles without error.
        androidx.core.widget.d_2.I(onAction, visible, enabled, expanded, colors, shape, composer, changed);
        return Unit.INSTANCE;
    }
}
