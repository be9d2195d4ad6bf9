/*
 * Singleton Compose content that draws an image button, passing "Close" and ColorPalette.iconTint,
 * unless the group can be skipped.
 */
package app.premium2;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import material.ImageButtonHost;
import theme.ColorPalette;

public final class CloseButtonComposable implements Function2 {
    public static final CloseButtonComposable instance = new CloseButtonComposable();

    public CloseButtonComposable() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        // Skip recomposition when nothing changed and the composer allows skipping
        if ((changed & 0xb) != 2 || !composer.getSkipping()) {
            ImageButtonHost.draw(me.l_2.s0(2131231257, composer, 0), "Close", null, ColorPalette.iconTint, composer, 56, 4);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
