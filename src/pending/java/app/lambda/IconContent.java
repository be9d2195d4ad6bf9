/*
 * Composable content with three variants chosen by classId. Ids 0 and 1 draw a painter icon
 * described as Notifications Icon or Search Icon, tinted with the scheme's high-emphasis color.
 * Any other id draws a vector image centred vertically and tinted by AppColors.iconTint. The
 * shared instances notificationsIcon and searchIcon cover ids 0 and 1. Every branch can skip
 * drawing, and each returns Unit.
 */
package app.lambda;

import androidx.compose.foundation.layout.VerticalAlignElement;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import app.feature.ModifierExtensions;
import kotlin.jvm.functions.Function2;
import app.graphics.VectorImage;
import theme.AppColors;
import androidx.compose.material3.ColorScheme;
import app.theme.ColorSchemes;
import androidx.compose.material.icons.Icons;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import app.ui.UiModifier;
import app.ui.VerticalAlignment;

public final class IconContent implements Function2 {
    public static final IconContent notificationsIcon = new IconContent(0);
    public static final IconContent searchIcon = new IconContent(1);
    public final int classId;

    public IconContent(int classId) {
        this.classId = classId;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Unit unit = Unit.INSTANCE;
        switch (this.classId) {
            case 0:
                {
                    Composer composer = (Composer) object;
                    // Skips only when the flags masked with 0xb equal 2 and the composer is
                    // skipping. For example, 2 or 6 (6 & 0xb = 2) can skip, while 3 or 0 always
                    // draw.
                    if ((((Number) object2).intValue() & 0xb) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The scheme is read from the composition local, so the tint follows
                        // whichever scheme the surrounding tree provides.
                        long colorHighEmphasis = ((ColorScheme) composer.consume(ColorSchemes.localColorScheme)).colorHighEmphasis;
                        Icons.painterIcon(me.l_2.s0(2131231341, composer, 0), "Notifications Icon", null, colorHighEmphasis, composer, 56, 4);
                    }
                    return unit;
                }
            case 1:
                {
                    Composer composer = (Composer) object;
                    if ((((Number) object2).intValue() & 0xb) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        long colorHighEmphasis = ((ColorScheme) composer.consume(ColorSchemes.localColorScheme)).colorHighEmphasis;
                        Icons.painterIcon(me.l_2.s0(2131231341, composer, 0), "Search Icon", null, colorHighEmphasis, composer, 56, 4);
                    }
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) object;
                    if ((((Number) object2).intValue() & 0xb) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        VectorImage image = com.bumptech.glide.d_2.L();
                        ColorScheme defaultScheme = AppColors.defaultScheme;
                        long tint = AppColors.iconTint((ColorScheme) composer.consume(ColorSchemes.localColorScheme), composer);
                        // The base Modifier is decorated first, and vertical centring is then
                        // appended as a separate element after it.
                        UiModifier modifier = ModifierExtensions.decorate(androidx.compose.ui.Modifier.Companion, 1);
                        VerticalAlignment centerVertically = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                        Icons.vectorIcon(image, null, modifier.then(new VerticalAlignElement(centerVertically)), tint, composer, 48, 0);
                    }
                    return unit;
                }
        }
    }
}
