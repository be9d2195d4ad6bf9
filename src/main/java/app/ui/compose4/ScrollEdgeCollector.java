/*
 * Flow collector that receives lists of grid item info and calls onEdgeReached when the item
 * chosen by l_2.U0 lies near the end of the grid. Nothing happens while isLoadingMore is true, or
 * when that item is null.
 */
package app.ui.compose4;

import java.util.List;

import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.foundation.lazy.grid.LazyGridItemInfo;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;
import od.l_2;
import kotlin.coroutines.Continuation;

public final class ScrollEdgeCollector implements FlowCollector {
    public final boolean isLoadingMore;
    public final LazyGridState state;
    public final float threshold;
    public final Function0 onEdgeReached;

    public ScrollEdgeCollector(boolean isLoadingMore, LazyGridState state, float threshold, Function0 onEdgeReached) {
        this.isLoadingMore = isLoadingMore;
        this.state = state;
        this.threshold = threshold;
        this.onEdgeReached = onEdgeReached;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        List list = (List) obj;
        Unit unit = Unit.INSTANCE;
        if (!this.isLoadingMore) {
            LazyGridItemInfo gridItemInfo = (LazyGridItemInfo) l_2.U0(list);
            // The call fires when index >= total - 1 - (int)(size * threshold). With 100 items in
            // the grid, 10 in the list and threshold 0.5, any index of 94 or more fires. With
            // threshold 0, only index 99 fires.
            if (gridItemInfo != null && gridItemInfo.getIndex() >= (this.state.getLayoutInfo().getTotalItemsCount() - 1) - ((int) (list.size() * this.threshold))) {
                this.onEdgeReached.invoke();
            }
        }
        return unit;
    }
}
