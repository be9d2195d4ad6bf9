/*
 * Composable body whose behaviour is chosen by kind. Kind 0 wraps the captured content in a t1_2.a
 * call, with a background modifier and the sheet color from AppColors. Every other kind renders
 * the content directly.
 */
package app.ui.header;

import androidx.compose.material3.ColorScheme;
import S.X_2;
import S.t1_2;
import androidx.compose.runtime.Composer;
import h0.n_2;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import o0.N;
import theme.AppColors;

public final class ContentLambda implements Function2 {
    public final int kind;
    public final d0.a_2 content;

    public ContentLambda(d0.a_2 composableLambda, int i) {
        this.kind = i;
        this.content = composableLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // Skips the group when the flags masked by 11 equal 2 and the composer can skip.
                // Flags 2 give 2, so the group may be skipped. Flags 3 give 3, so the content
                // always renders.
                if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Both the modifier background and the sheet color below read the ColorScheme
                    // from X_2.a through this composer.
                    Modifier modifier = androidx.compose.foundation.a_2.b(n_2.a, S.ThemeFields.background((ColorScheme) composer.consume(X_2.a)), N.a);
                    ColorScheme colorScheme = AppColors.INSTANCE.getLightColors();
                    t1_2.a(modifier, null, AppColors.INSTANCE.sheetBG((ColorScheme) composer.consume(X_2.a), composer), 0L, 0.0f, 0.0f, this.content, composer, 0, 122);
                }
                return unit;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    this.content.invoke(composer2, 0);
                }
                return unit;
        }
    }
}
