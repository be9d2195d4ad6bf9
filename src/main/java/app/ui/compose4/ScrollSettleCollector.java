/*
 * Flow collector for lists of LazyList item info. It calls onSettled when the item chosen by
 * l_2.U0 lies near the end of the list while a scroll is in progress. Two snapshot states hold the
 * index and time of the last call, so a different index fires immediately while a repeat of the
 * same index is throttled. Nothing fires while isLoadingMore is true.
 */
package app.ui.compose4;

import androidx.compose.runtime.ParcelableSnapshotMutableIntState;
import androidx.compose.runtime.ParcelableSnapshotMutableLongState;

import java.util.List;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListItemInfo;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;
import od.l_2;
import kotlin.coroutines.Continuation;

public final class ScrollSettleCollector implements FlowCollector {
    public final boolean isLoadingMore;
    public final LazyListState listState;
    public final float threshold;
    public final ParcelableSnapshotMutableIntState lastIndex;
    public final ParcelableSnapshotMutableLongState lastTime;
    public final Function0 onSettled;

    public ScrollSettleCollector(boolean isLoadingMore, LazyListState listState, float threshold,
            ParcelableSnapshotMutableIntState lastIndex, ParcelableSnapshotMutableLongState lastTime,
            Function0 onSettled) {
        this.isLoadingMore = isLoadingMore;
        this.listState = listState;
        this.threshold = threshold;
        this.lastIndex = lastIndex;
        this.lastTime = lastTime;
        this.onSettled = onSettled;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        List list = (List) obj;
        Unit unit = Unit.INSTANCE;
        // Work runs only while no more items are loading; a null last item is skipped.
        if (!this.isLoadingMore) {
            LazyListItemInfo listItemInfo = (LazyListItemInfo) l_2.U0(list);
            if (listItemInfo != null) {
                LazyListState listScrollState = this.listState;
                int i = listScrollState.getLayoutInfo().getTotalItemsCount();
                // Same edge rule as the grid collector. With 50 items, 8 in the list and threshold
                // 0.25, the cutoff is 49 minus 2, so index 47 or more qualifies.
                boolean z2 = listItemInfo.getIndex() >= (i - 1) - ((int) (list.size() * this.threshold));
                boolean isScrolling = listScrollState.isScrollInProgress();
                // The same item triggers again only once 5 seconds have passed
                boolean z3 = this.lastIndex.getIntValue() != listItemInfo.getIndex() || this.lastTime.getLongValue() <= System.currentTimeMillis() - 5000;
                if (z2 && isScrolling && z3) {
                    // Both states are updated before onSettled runs, so the five-second window
                    // starts at this call.
                    this.lastIndex.setIntValue(listItemInfo.getIndex());
                    this.lastTime.setLongValue(System.currentTimeMillis());
                    this.onSettled.invoke();
                }
            }
        }
        return unit;
    }
}
