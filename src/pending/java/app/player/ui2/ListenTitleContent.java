/*
 * Composable content lambda that passes the captured ScreenComposables model, action, enabled
 * flag, modifier, size and expanded flag to android.support.v4.media.session.b_2.E with the
 * composer.
 */
package app.player.ui2;

import app.bookmarks.ActionFunction;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.ui.compose3.ScreenComposables;

public final class ListenTitleContent implements Function2 {
    public final ScreenComposables model;
    public final ActionFunction shape;
    public final boolean enabled;
    public final androidx.compose.ui.Modifier colors;
    public final float size;
    public final boolean expanded;

    public ListenTitleContent(ScreenComposables model, ActionFunction shape, boolean enabled, androidx.compose.ui.Modifier colors, float size, boolean expanded, int mask) {
        this.model = model;
        this.shape = shape;
        this.enabled = enabled;
        this.colors = colors;
        this.size = size;
        this.expanded = expanded;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        ((Integer) o1).getClass();
        ScreenComposables model = this.model;
        ActionFunction shape = this.shape;
        // changed is built from the constant 1 rather than from any field, so every call passes
        // the same value.
        int changed = V.d_2.V(1);
        float size = this.size;
        boolean expanded = this.expanded;
        // The modifier is held in the field named colors and goes in as the fourth argument.
        android.support.v4.media.session.b_2.E(model, shape, this.enabled, colors, size, expanded, composer, changed);
        return Unit.INSTANCE;
    }
}
