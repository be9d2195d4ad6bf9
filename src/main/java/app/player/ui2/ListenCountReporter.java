/*
 * Coroutine block that, when run, reads the size of listState.queue and passes it, boxed as an
 * Integer, to the optional callback. Without a callback it does nothing. It never suspends, so
 * invoke finishes the work before returning Unit.
 */
package app.player.ui2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import player.ui.UserQueueUIModel;
import app.ui.compose3.ScreenComposables;

import java.util.List;

// Reports the queue size to the callback, if one is set.
public final class ListenCountReporter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 callback;
    public final UserQueueUIModel listState;

    public ListenCountReporter(Function1 callback, UserQueueUIModel listState, Continuation completion) {
        super(2, completion);
        this.callback = callback;
        this.listState = listState;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Takes nothing from the scope argument; each run uses the callback and model captured at
        // construction.
        return new ListenCountReporter(callback, listState, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ListenCountReporter reporter = (ListenCountReporter) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        reporter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScreenComposables.throwIfFailure(result);
        Function1 callback = this.callback;
        if (callback != null) {
            // queue must be a List, or the cast throws ClassCastException. An empty queue reports
            // 0 and three entries report 3.
            int size = ((List) listState.queue).size();
            callback.invoke(new Integer(size));
        }
        return Unit.INSTANCE;
    }
}
