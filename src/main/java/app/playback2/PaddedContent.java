/*
 * Composable content that draws A.r_2.a with a modifier built from the captured horizontal and
 * vertical values, or skips when recomposition allows.
 */
package app.playback2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PaddedContent implements Function2 {
    public final float $horizontal;
    public final float $vertical;

    public PaddedContent(float f, float f2) {
        this.$horizontal = f;
        this.$vertical = f2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object;
        // The flag is masked with 0xB and compared with 2: a flag of 2 while the composer is
        // skipping reuses the last output, while 3 always draws.
        boolean i = (((Number) object2).intValue() & 0xB) != 2 || !composer.getSkipping();
        if (i) {
            float f = this.$horizontal;
            float f2 = this.$vertical;
            A.r_2.a(androidx.compose.foundation.layout.d_2.l(h0.n_2.a, f, f2), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
