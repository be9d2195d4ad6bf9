/*
 * Compose content that draws R.drawable.ic_clip_active as an icon. In dark theme the tint is the
 * color scheme's accent, otherwise it is BrushDefaults.defaultTint. invoke receives the Composer
 * and an integer of change flags, and may skip drawing entirely.
 */
package app.episode;

import com.telberia.podcast.R;
import com.bumptech.glide.HomeSectionContent;
import androidx.compose.runtime.Composer;
import graphics.BrushDefaults;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import painter.ImagePainter;
import theme.IconRenderer;
import theme.ThemeColors;
import theme.ThemeLocals;

public final class ThemedIconContent implements Function2 {
    public final boolean $darkTheme;

    public ThemedIconContent(boolean z) {
        this.$darkTheme = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skips when the flags masked with 11 equal 2 and the composer reports skipping. For
        // example, flags 2 or 6 give 2 and skip, while flags 3 give 3 and draw.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ImagePainter painterVectorPainterResource = HomeSectionContent.vectorPainterResource(R.drawable.ic_clip_active, composer, 0);
            // The tint choice sits inside its own replaceable group. LocalColorScheme is consumed
            // only when $darkTheme is true, so what the group contains varies with the theme.
            composer.startReplaceableGroup(-1953352495);
            // The tint is a packed long color handed straight to IconRenderer.draw.
            long j = this.$darkTheme ? ((ThemeColors) composer.consume(ThemeLocals.LocalColorScheme)).accent : BrushDefaults.defaultTint;
            composer.endReplaceGroup();
            IconRenderer.draw(painterVectorPainterResource, null, null, j, composer, 56, 4);
        }
        return Unit.INSTANCE;
    }
}
