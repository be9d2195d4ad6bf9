/*
 * Sends a fixed message, captured at construction, to target.updateState as a new StateUpdate each
 * time it runs. The Unit argument carries no data: create ignores it and copies only target and
 * message. invokeSuspend performs the single update and returns Unit without suspending.
 */
package app.flow;

import app.main.StateUpdate;
import app.ui.compose3.ScreenComposables;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class StringForwardContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EventSink target;
    public final String message;

    public StringForwardContinuation(EventSink eventSink, String string, Continuation continuation) {
        super(2, continuation);
        this.target = eventSink;
        this.message = string;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new StringForwardContinuation(this.target, this.message, continuation);
    }

    @Override
    public final Object invoke(Object object, Object completion) {
        // The argument is cast to Unit, so any other value fails here with a ClassCastException
        // before create runs.
        return ((StringForwardContinuation)this.create((Unit)object, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScreenComposables.throwIfFailure(object);
        StateUpdate stateUpdate = new StateUpdate(this.message, 16);
        this.target.updateState(stateUpdate);
        return Unit.INSTANCE;
    }
}
