/*
 * A stateless composable body shared through INSTANCE. It passes a remembered XML resource,
 * together with the mainText colour taken from the current LocalColorScheme, to
 * ImageButtonHost.render and returns Unit.
 */
package app.ui;

import app.ui4.PodcastComposables;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.material3.ColorScheme;
import material.ColorScheme2;
import material.ImageButtonHost;
import androidx.compose.runtime.Composer;
import theme.AppColors;

public final class ContentLambda implements Function2 {
    public static final ContentLambda INSTANCE = new ContentLambda();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        // Mask 11 keeps bits 0, 1 and 3. When they equal 2 (for example a changed value of 2) and
        // the composer is skipping, the group is skipped and nothing is drawn.
        if ((((Number) obj2).intValue() & 11) != 2 || !$composer.getSkipping()) {
            ColorScheme colors = AppColors.INSTANCE.getLightColors();
            ImageButtonHost.render(PodcastComposables.rememberXmlResource(2131231259, $composer, 8), null, null, AppColors.INSTANCE.mainText((ColorScheme) $composer.consume(ColorScheme2.LocalColorScheme), $composer), $composer, 48, 4);
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
