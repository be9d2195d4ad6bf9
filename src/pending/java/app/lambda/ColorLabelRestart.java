/*
 * Re-runs ReaderComposables.colorLabel with the stored color and count on the composer it is
 * given, passing flags from V.d_2.V(1).
 */
package app.lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import app.coroutine.context.ReaderComposables;
import kotlin.jvm.functions.Function2;

public final class ColorLabelRestart implements Function2 {
    public final long color;
    public final int count;

    public ColorLabelRestart(int count, int changed, long color) {
        this.color = color;
        this.count = count;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        int flags = V.d_2.V(1);
        // Color comes before count here, which is the reverse of the constructor's order.
        ReaderComposables.colorLabel(color, count, composer, flags);
        return Unit.INSTANCE;
    }
}
