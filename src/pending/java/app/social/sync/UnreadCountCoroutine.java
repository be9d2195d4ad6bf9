/*
 * Updates a PaginationState from each TimelineFeedResponse. For the ALL list type, it sets
 * isRefreshing from whether nextPage is present and moves offset to nextPage. For every other list
 * type, it takes the item that l_2.U0 returns for the response's events and stores its eventId as
 * cursor, or clears needsReset when that item is null. invoke builds a fresh instance per response
 * and runs it without suspending.
 */
package app.social.sync;

import timeline.model.TimelineFeedItemResponse;
import timeline.model.TimelineFeedResponse;

import filters.TimelineListType;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import od.l_2;

public final class UnreadCountCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PaginationState repository;
    public Object response;

    public UnreadCountCoroutine(PaginationState repository, Continuation cb) {
        super(2, cb);
        this.repository = repository;
    }

    @Override
    public final Continuation create(Object obj, Continuation cb) {
        UnreadCountCoroutine picker = new UnreadCountCoroutine(repository, cb);
        picker.response = obj;
        return picker;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UnreadCountCoroutine world = (UnreadCountCoroutine) create((TimelineFeedResponse) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        world.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        TimelineFeedResponse feedResponse = (TimelineFeedResponse) response;
        PaginationState repository = this.repository;

        // the full list pages by page number, the other lists by the id of the last event
        boolean z = repository.listType == TimelineListType.ALL;
        Long cursor;
        if (z) {
            Long nextPage = feedResponse.nextPage;
            repository.getClass();
            // With nextPage 3, isRefreshing becomes true and offset becomes 3; with nextPage null,
            // isRefreshing becomes false and offset keeps its old value.
            repository.isRefreshing = (nextPage != null);
            if (nextPage != null) {
                repository.offset = nextPage;
            }
        } else {
            TimelineFeedItemResponse comment = (TimelineFeedItemResponse) l_2.U0(feedResponse.events);
            cursor = comment != null ? Long.valueOf(comment.eventId) : null;
            // An item with eventId 42 sets cursor to 42 and leaves needsReset as it was; a null
            // item sets needsReset to false and keeps the old cursor.
            if (cursor == null) {
                repository.needsReset = false;
            } else {
                repository.cursor = cursor;
            }
        }
        return Unit.INSTANCE;
    }
}
