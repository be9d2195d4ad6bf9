package app.lambda;

import kotlin.jvm.functions.Function0;

/**
 * Supplies the bar value on demand; e.g. progress 0.4 reads 0.4 until complete.
 */
public final class ProgressValue implements Function0 {
    public final boolean complete;
    public final float progress;

    public ProgressValue(float progress, boolean complete) {
        this.complete = complete;
        this.progress = progress;
    }

    @Override
    public final Object invoke() {
        // a finished state is shown as a full bar
        return complete ? 1.0F : progress;
    }
}
