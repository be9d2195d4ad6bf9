/*
 * Re-runs ReaderComposables.progressIndicator with the stored complete flag and progress on the
 * composer it is given, using flags from V.d_2.V(1).
 */
package app.lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import app.coroutine.context.ReaderComposables;
import kotlin.jvm.functions.Function2;

public final class ProgressIndicatorRestart implements Function2 {
    public final boolean complete;
    public final float progress;

    /**
     * Takes complete before progress, unlike ProgressIndicatorContent and ProgressValue, which
     * take progress first.
     */
    public ProgressIndicatorRestart(boolean complete, float progress, int changed) {
        this.complete = complete;
        this.progress = progress;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        int flags = V.d_2.V(1);
        ReaderComposables.progressIndicator(complete, progress, composer, flags);
        return Unit.INSTANCE;
    }
}
