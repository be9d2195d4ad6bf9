/*
 * Forwards each Boolean it receives to target.updateFlags, wrapped in a new StateUpdater built
 * from the value and 6. invoke unboxes the argument, and create copies target into a fresh
 * instance holding the flag. invokeSuspend on that copy does the one update and returns Unit
 * without suspending.
 */
package app.flow;

import app.bridge.StateUpdater;
import app.ui.compose3.ScreenComposables;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class FlagForwardContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean enabled;
    public final EventSink target;

    public FlagForwardContinuation(EventSink eventSink, Continuation continuation) {
        super(2, continuation);
        this.target = eventSink;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        FlagForwardContinuation flagForwardContinuation = new FlagForwardContinuation(this.target, continuation);
        // The flag is set after construction, so only copies made through create hold the
        // argument. A null argument throws on unboxing before this point.
        flagForwardContinuation.enabled = (Boolean) object;
        return flagForwardContinuation;
    }

    @Override
    public final Object invoke(Object object, Object completion) {
        boolean value = ((Boolean)object).booleanValue();
        return ((FlagForwardContinuation)this.create(Boolean.valueOf(value), (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScreenComposables.throwIfFailure(object);
        boolean value = this.enabled;
        StateUpdater stateUpdater = new StateUpdater(value, 6);
        this.target.updateFlags(stateUpdater);
        return Unit.INSTANCE;
    }
}
