package app.ui.header;

import B.D_2;
import kotlin.jvm.functions.Function0;

public final class ShouldShowLambda implements Function0 {
    public final D_2 state;
    public final float threshold;

    public ShouldShowLambda(D_2 listState, float f) {
        this.state = listState;
        this.threshold = f;
    }

    /**
     * Read fresh on every call. True when the first value strictly exceeds threshold, or the
     * second is positive.
     */
    @Override
    public final Object invoke() {
        D_2 listState = this.state;
        return Boolean.valueOf(listState.d.c.j() > this.threshold || listState.d.b.j() > 0);
    }
}
