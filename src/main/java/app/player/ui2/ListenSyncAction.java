/*
 * Coroutine block that finds the first paragraph marked playing among items and turns its position
 * in items into a row index of the lazy list. From the list's layout it then writes two Boolean
 * states: hasCurrent is true when that row is not among the visible items, and hasPrevious is true
 * when the first visible row lies above it. It runs once per invocation without suspending.
 */
package app.player.ui2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.podcast.ui2.ParagraphUI;
import app.ui.compose3.ScreenComposables;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

// Tracks whether the playing paragraph is out of the visible items and whether it lies past the first visible item.
public final class ListenSyncAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List items;
    public final androidx.compose.foundation.lazy.LazyListState uiState;
    public final androidx.compose.runtime.MutableState hasCurrent;
    public final androidx.compose.runtime.MutableState hasPrevious;

    public ListenSyncAction(List items, androidx.compose.foundation.lazy.LazyListState uiState, androidx.compose.runtime.MutableState hasCurrent, androidx.compose.runtime.MutableState hasPrevious, Continuation completion) {
        super(2, completion);
        this.items = items;
        this.uiState = uiState;
        this.hasCurrent = hasCurrent;
        this.hasPrevious = hasPrevious;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        androidx.compose.runtime.MutableState hasCurrent = this.hasCurrent;
        androidx.compose.runtime.MutableState hasPrevious = this.hasPrevious;
        return new ListenSyncAction(items, uiState, hasCurrent, hasPrevious, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ListenSyncAction sync = (ListenSyncAction) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        sync.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        boolean z = true;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScreenComposables.throwIfFailure(result);
        // Only ParagraphUI items are searched, and the index found is then mapped to its position
        // in the lazy list: LazyColumnBuilder puts a leading row, the header while shown, the
        // items, then a footer, so the rows before the items are the total count less items and
        // footer. For example, items [chapter, P0, P1 playing] after the leading row give 3.
        Iterable iterable = (Iterable) items;
        // Only ParagraphUI entries are kept; other entries count only through their place in
        // items.
        ArrayList list = new ArrayList<>();
        for (Object o1 : iterable) {
            if (o1 instanceof ParagraphUI) {
                list.add(o1);
            }
        }
        // The offset is clamped at zero. Before layout, a total of 0 with 3 items gives 0 rather
        // than -4; 6 total rows with 4 items gives 1.
        int leadingRows = Math.max(0, this.uiState.getLayoutInfo().getTotalItemsCount() - items.size() - 1);
        int size = list.size();
        int selectedIndex = 0;
        int position = 0;
        int notFound;
        // Searches for the first paragraph whose isPlaying is true. selectedIndex ends as its
        // index among the paragraphs, or -1 when none is playing.
        while (true) {
            notFound = -1;
            if (position >= size) {
                selectedIndex = -1;
                break;
            }
            Object o1 = list.get(position);
            position++;
            if (((ParagraphUI) o1).isPlaying()) {
                break;
            }
            selectedIndex++;
        }
        // indexOf uses equals, so when two equal paragraphs appear, the first one's position is
        // taken.
        if (selectedIndex != -1) {
            selectedIndex = items.indexOf(list.get(selectedIndex)) + leadingRows;
        }
        androidx.compose.foundation.lazy.LazyListState uiState = this.uiState;
        // With no playing paragraph, hasCurrent keeps whatever value it had.
        if (selectedIndex != -1) {
            Iterable items1 = (Iterable) uiState.getLayoutInfo().getVisibleItemsInfo();
            boolean hasMatch;
            search: {
                check: {
                    // An empty visible list skips the loop and counts as no match, so hasCurrent
                    // becomes true.
                    if (!(items1 instanceof Collection) || !((Collection) items1).isEmpty()) {
                        Iterator iterator = items1.iterator();
                        do {
                            if (!iterator.hasNext()) {
                                break check;
                            }
                        } while (((androidx.compose.foundation.lazy.LazyListItemInfo) iterator.next()).getIndex() != selectedIndex);
                        hasMatch = true;
                        break search;
                    }
                }
                hasMatch = false;
            }
            // Example: visible rows 0 to 2 and playing row 3 give no match, so hasCurrent is true;
            // with visible rows 2 to 5 it is false.
            Boolean b = !hasMatch;
            hasCurrent.setValue(b);
        }
        // The second search runs on the same items, so notFound gets the same row index as before,
        // or -1.
        int firstIndex = uiState.getFirstVisibleItemIndex();
        ArrayList paragraphs = new ArrayList<>();
        for (Object o1 : iterable) {
            if (o1 instanceof ParagraphUI) {
                paragraphs.add(o1);
            }
        }
        int paragraphCount = paragraphs.size();
        int playingIndex = 0;
        int cursor = 0;
        while (cursor < paragraphCount) {
            Object o1 = paragraphs.get(cursor);
            cursor++;
            if (((ParagraphUI) o1).isPlaying()) {
                notFound = playingIndex;
                break;
            }
            playingIndex++;
        }
        if (notFound != -1) {
            notFound = items.indexOf(paragraphs.get(notFound)) + leadingRows;
        }
        // Example: first visible row 1 and playing row 3 give true; first visible row 3 or 4 gives
        // false. With nothing playing, notFound is -1, and because a first visible index is never
        // below 0 the result is false.
        Boolean b = firstIndex >= notFound ? false : z;
        hasPrevious.setValue(b);
        return Unit.INSTANCE;
    }
}
