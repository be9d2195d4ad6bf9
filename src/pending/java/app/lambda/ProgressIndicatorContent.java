/*
 * Composable content that draws a linear progress indicator centred in its box. The indicator uses
 * the scheme's accent color and the track uses AppColors.trackColor. Progress is passed as a
 * ProgressValue function, remembered in a replace group and rebuilt only when complete or progress
 * changes. As a result, a finished state reports 1.0 and otherwise the raw progress is reported.
 * Drawing is skipped when the flags masked with 0xb equal 2 and the composer is skipping.
 */
package app.lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;
import app.compose.CompositionLocal;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import theme.AppColors;
import app.shared.SharedLambda;
import androidx.compose.material3.ColorScheme;
import app.theme.ColorSchemes;
import app.theme.ProgressIndicators;
import androidx.compose.ui.Alignment;
import app.ui.BoxAlignment;
import androidx.compose.ui.Modifier;
import app.ui.UiModifier;

public final class ProgressIndicatorContent implements Function2 {
    public final boolean complete;
    public final float progress;

    public ProgressIndicatorContent(float progress, boolean complete) {
        this.complete = complete;
        this.progress = progress;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        if ((((Number) o1).intValue() & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            CompositionLocal localColorScheme = ColorSchemes.localColorScheme;
            long indicatorColor = ((ColorScheme) composer.consume(localColorScheme)).accentColor;
            ColorScheme defaultScheme = AppColors.defaultScheme;
            long trackColor = AppColors.trackColor((ColorScheme) composer.consume(localColorScheme), composer);
            Modifier base = androidx.compose.ui.Modifier.Companion;
            BoxAlignment center = androidx.compose.ui.Alignment.Companion.getCenter();
            // The modifier is built from the inside out: centre alignment on the base first, then
            // the call with 4, then the call with 1.0.
            UiModifier modifier = androidx.compose.foundation.layout.d_2.c(androidx.compose.foundation.layout.d_2.d(androidx.compose.foundation.layout.b_2.a.a(base,
                    center), 4), 1.0F);
            composer.startReplaceGroup(-466062365);
            boolean complete = this.complete;
            boolean changed = composer.changed(complete);
            float progress = this.progress;
            // The non-short-circuit | makes both change checks run on every pass in the same
            // order, even when complete has already changed.
            boolean invalid = changed | composer.changed(progress);
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                remembered = new ProgressValue(progress, complete);
                composer.updateRememberedValue(remembered);
            }
            Function0 progressValue = (Function0) remembered;
            composer.endReplaceGroup();
            ProgressIndicators.linear(progressValue, modifier, indicatorColor, trackColor, 0, 0.0F, new SharedLambda(29), composer, 1572864, 48);
        }
        return Unit.INSTANCE;
    }
}
