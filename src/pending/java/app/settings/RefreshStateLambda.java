/*
 * Suspend lambda that applies an IndexedStateReducer built with 26 to its ReloadSession through
 * updateStateQuietly. It is typed to take a FlowCollector, but create ignores that argument, so
 * every call makes the same update.
 */
package app.settings;

import app.settings.ui.IndexedStateReducer;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

public final class RefreshStateLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ReloadSession viewModel;

    public RefreshStateLambda(ReloadSession vm, Continuation completion) {
        super(2, completion);
        this.viewModel = vm;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new RefreshStateLambda(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The FlowCollector cast still runs, so a first argument of another type throws before any
        // update.
        return ((RefreshStateLambda) create((FlowCollector) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed result before the update.
        ResultKt.throwOnFailure(result);
        IndexedStateReducer reducer = new IndexedStateReducer(26);
        this.viewModel.updateStateQuietly(reducer);
        return Unit.INSTANCE;
    }
}
