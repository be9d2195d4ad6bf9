/*
 * Reacts to each bookmark list that EvraLioViewModel's observeEvraLio delivers. It counts the list
 * into an analytics event and then stores the list in the view model's state. invoke receives the
 * list and a continuation, makes a copy of this handler through create with the list in items, and
 * runs invokeSuspend straight through, because no step in it suspends.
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

/**
 * Per-emission handler for EvraLioViewModel. It sends the same "view_bookmarks" event name as
 * BookmarksCountTracker, so both screens report under one event.
 */
public final class EvraLioBookmarksTracker extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The list for the current emission, assigned only in create.
     */
    public Object items;
    public final EvraLioViewModel viewModel;

    public EvraLioBookmarksTracker(EvraLioViewModel evraLioViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = evraLioViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        EvraLioBookmarksTracker evraLioBookmarksTracker = new EvraLioBookmarksTracker(this.viewModel, continuation);
        evraLioBookmarksTracker.items = obj;
        return evraLioBookmarksTracker;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        EvraLioBookmarksTracker evraLioBookmarksTracker = (EvraLioBookmarksTracker) create((List) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        evraLioBookmarksTracker.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows only if the resume value is a failed Result. The Unit that invoke passes never
        // is.
        ResultKt.throwOnFailure(obj);
        List list = (List) this.items;
        // bookmarks_count is the list size. Five items give 5, and an empty list gives 0.
        Map mapMapOf = MapsKt.mapOf(new Pair("bookmarks_count", Integer.valueOf(list.size())));
        EvraLioViewModel evraLioViewModel = this.viewModel;
        AnalyticsEvent analyticsEvent = new AnalyticsEvent("view_bookmarks", mapMapOf, null, 4);
        ((AnalyticsTracker) evraLioViewModel.analytics.wrapped).track(analyticsEvent);
        // The steps match BookmarksCountTracker, except that the selector passed to
        // ListStateUpdater is 7 instead of 6.
        evraLioViewModel.updateStateInternal(false, new ListStateUpdater(list, 7));
        return Unit.INSTANCE;
    }
}
