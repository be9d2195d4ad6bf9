/*
 * Provides two Compose bodies behind one Function2, chosen by switchIndex. Index 0 passes the
 * string from me.d_2.J to b_2.c; any other index passes a painter from com.bumptech.glide.d_2.L, a
 * color from AppColors.secondaryText and a built modifier to r0_2.b. Both bodies are skipped when
 * the change flags and the composer allow it.
 */
package app.settings.ui;

import S.r0_2;
import androidx.compose.foundation.layout.VerticalAlignElement;
import app.feature.DividerPaddings;
import theme.AppColors;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SettingsComposableLambda implements Function2 {
    /**
     * Shared instance with index 0, so any caller using it always gets the string body.
     */
    public static final SettingsComposableLambda instance = new SettingsComposableLambda(0);
    public final int switchIndex;

    public SettingsComposableLambda(int switchIndex) {
        this.switchIndex = switchIndex;
    }

    @Override
    public final Object invoke(Object s1, Object s2) {
        Unit unit = Unit.INSTANCE;

        switch (this.switchIndex) {
            case 0:
                androidx.compose.runtime.Composer composer1 = (androidx.compose.runtime.Composer) s1;
                int flags = ((Number) s2).intValue();
                // Skipped only when the flags masked with 0xb equal 2 and the composer reports
                // skipping; skipToGroupEnd keeps the group structure consistent.
                if ((flags & 0xb) == 2 && composer1.getSkipping()) {
                    composer1.skipToGroupEnd();
                } else {
                    String title = me.d_2.J(2131952693, composer1);
                    android.support.v4.media.session.b_2.c(title, null, null, composer1, 0, 14);
                }
                return unit;
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) s1;
                int flags2 = ((Number) s2).intValue();
                if ((flags2 & 0xb) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    androidx.compose.ui.graphics.painter.Painter painter = com.bumptech.glide.d_2.L();
                    androidx.compose.material3.ColorScheme colorScheme = AppColors.INSTANCE.getLightColors();
                    // The color comes from secondaryText applied to the ColorScheme the composer
                    // returns for S.X_2.a.
                    long color = AppColors.INSTANCE.secondaryText((androidx.compose.material3.ColorScheme) composer2.consume(S.X_2.a), composer2);

                    // The modifier is the mirrored base from DividerPaddings, combined through j
                    // with a VerticalAlignElement built for h0.b_2.v.
                    androidx.compose.ui.Modifier aligned = DividerPaddings.mirrorForLayoutDirection(h0.n_2.a, 1);
                    androidx.compose.ui.Alignment.Vertical alignment = h0.b_2.v;
                    VerticalAlignElement alignElement = new VerticalAlignElement(alignment);
                    androidx.compose.ui.Modifier finalModifier = aligned.j(alignElement);

                    r0_2.b(painter, null, finalModifier, color, composer2, 48, 0);
                }
                return unit;
        }
    }
}
