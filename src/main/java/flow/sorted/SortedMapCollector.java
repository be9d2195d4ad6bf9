/*
 * A suspend lambda that receives each SortedMap sent to it and hands it to the view model as a
 * FilterCallback with code 2, through updateStateInternal(false, ...). invoke makes a fresh
 * instance per value via create, so the map field belongs to that single call, then runs a body
 * with no suspension point.
 */
package flow.sorted;

import java.util.SortedMap;

import app.downloads.FilterCallback;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SortedMapCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the value given to create; it is typed Object and cast only when the body runs.
     */
    public Object map;
    public final HistoryViewModel viewModel;

    public SortedMapCollector(HistoryViewModel historyViewModel, Continuation continuation2) {
        super(2, continuation2);
        this.viewModel = historyViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation2) {
        SortedMapCollector mapCollector = new SortedMapCollector(this.viewModel, continuation2);
        mapCollector.map = value;
        return mapCollector;
    }

    @Override
    public final Object invoke(Object sortedMap, Object continuation2) {
        return ((SortedMapCollector) create((SortedMap) sortedMap, (Continuation) continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        // invoke already cast the value, but create accepts any Object, so a value passed straight
        // to create fails here with ClassCastException.
        SortedMap map = (SortedMap) this.map;
        this.viewModel.updateStateInternal(false, new FilterCallback(map, 2));
        return Unit.INSTANCE;
    }
}
