/*
 * Reports whether a list is scrolled, meaning an item past index 0 is first visible or the first
 * item is offset by more than threshold.
 */
package app.ui.header;

import androidx.compose.foundation.lazy.LazyListState;
import kotlin.jvm.functions.Function0;

public final class ShouldShowLambda implements Function0 {
    public final LazyListState state;
    public final float threshold;

    public ShouldShowLambda(LazyListState listState, float f) {
        this.state = listState;
        this.threshold = f;
    }

    @Override
    public final Object invoke() {
        LazyListState listState = this.state;
        // With threshold 8: index 0 with offset 5 gives false, index 0 with offset 9 gives true,
        // and index 1 with offset 0 gives true.
        return Boolean.valueOf(listState.getFirstVisibleItemScrollOffset() > this.threshold || listState.getFirstVisibleItemIndex() > 0);
    }
}
