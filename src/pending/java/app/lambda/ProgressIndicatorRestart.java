package app.lambda;

import app.compose.Composer;
import app.compose.ComposerUtils;
import kotlin.Unit;
import app.coroutine.context.ReaderComposables;
import kotlin.jvm.functions.Function2;

/**
 * Re-runs progressIndicator with the stored complete flag and progress; the flags always come from
 * 1.
 */
public final class ProgressIndicatorRestart implements Function2 {
    public final boolean complete;
    public final float progress;

    public ProgressIndicatorRestart(boolean complete, float progress, int changed) {
        this.complete = complete;
        this.progress = progress;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        int flags = ComposerUtils.updateChangedFlags(1);
        ReaderComposables.progressIndicator(complete, progress, composer, flags);
        return Unit.INSTANCE;
    }
}
