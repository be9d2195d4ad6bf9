/*
 * Composable content that calls PlayerComposablesKt.PlayerBox with the captured modifier, width,
 * height, rounded shape and background color.
 */
package app.playback2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PlaybackSpeedContent implements Function2 {
    public final androidx.compose.ui.Modifier $modifier;
    public final float $width;
    public final float $height;
    public final androidx.compose.foundation.shape.RoundedCornerShape $shape;
    public final long $backgroundColor;

    public PlaybackSpeedContent(androidx.compose.ui.Modifier modifier, float width, float height, androidx.compose.foundation.shape.RoundedCornerShape shape, long backgroundColor, int i) {
        this.$modifier = modifier;
        this.$width = width;
        this.$height = height;
        this.$shape = shape;
        this.$backgroundColor = backgroundColor;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object;
        ((Number) object2).intValue();
        // The flag argument comes from V.d_2.V(7), a fixed value, so the caller's own flag in
        // object2 never reaches PlayerBox; object2 is only required to be a Number.
        int i = V.d_2.V(7);

        PlayerComposablesKt.PlayerBox(this.$modifier, this.$width, this.$height, this.$shape, this.$backgroundColor, composer, i);
        return Unit.INSTANCE;
    }
}
