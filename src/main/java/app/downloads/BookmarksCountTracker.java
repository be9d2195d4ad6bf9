/*
 * Handles each list emitted to EvraLioEpisodeViewModel by reporting a view_bookmarks analytics
 * event that carries the list's size, then writing the list into the view model's state through
 * ListStateUpdater. The coroutine runtime calls invoke with the list and a continuation. invoke
 * builds a fresh copy through create, stores the list in items, and runs invokeSuspend once, and
 * nothing in that body suspends.
 */
package app.downloads;

import analytics2.AnalyticsEvent;
import app.analytics.AnalyticsTracker;
import app.playlist2.ListStateUpdater;
import java.util.List;
import java.util.Map;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class BookmarksCountTracker extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the list for the current run. create sets it and invokeSuspend reads it.
     */
    public Object items;
    public final EvraLioEpisodeViewModel viewModel;

    public BookmarksCountTracker(EvraLioEpisodeViewModel evraLioEpisodeViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = evraLioEpisodeViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        BookmarksCountTracker bookmarksCountTracker = new BookmarksCountTracker(this.viewModel, continuation);
        bookmarksCountTracker.items = obj;
        return bookmarksCountTracker;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Each emission gets a new instance, so one list never overwrites the items of another
        // run.
        BookmarksCountTracker bookmarksCountTracker = (BookmarksCountTracker) create((List) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        bookmarksCountTracker.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        List list = (List) this.items;
        // The size becomes the only entry of the map. For example, 3 bookmarks give
        // bookmarks_count=3, and an empty list gives 0.
        Map mapMapOf = MapsKt.mapOf(new Pair("bookmarks_count", Integer.valueOf(list.size())));
        EvraLioEpisodeViewModel evraLioEpisodeViewModel = this.viewModel;
        AnalyticsEvent analyticsEvent = new AnalyticsEvent("view_bookmarks", mapMapOf, null, 4);
        ((AnalyticsTracker) evraLioEpisodeViewModel.analytics.wrapped).track(analyticsEvent);
        // Tracking runs first, so if track throws, this state update is skipped.
        evraLioEpisodeViewModel.updateStateInternal(false, new ListStateUpdater(list, 6));
        return Unit.INSTANCE;
    }
}
