/*
 * Compose content function holding one float; when invoked it passes that float and the composer
 * on to j.b.
 */
package app.premium2;

import androidx.core.widget.j;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StrokeWidthComposable implements Function2 {
    public final float strokeWidth;

    public StrokeWidthComposable(float f, int i) {
        this.strokeWidth = f;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        j.b(this.strokeWidth, composer, V.d_2.V(7));
        return Unit.INSTANCE;
    }
}
