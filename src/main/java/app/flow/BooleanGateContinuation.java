/*
 * Runs as a two-argument suspend lambda over a Boolean. invoke unboxes the argument, builds a
 * fresh copy through create, which stores the flag in enabled, then runs invokeSuspend on that
 * copy at once. The body never suspends. A true flag runs callback, a false one sends a new
 * SearchReducer to target.updateState, and either way the result is Unit.
 */
package app.flow;

import app.search.SearchReducer;
import app.ui.compose3.ScreenComposables;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BooleanGateContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean enabled;
    public final Function0 callback;
    public final EventSink target;

    public BooleanGateContinuation(Function0 function0, EventSink eventSink, Continuation continuation) {
        super(2, continuation);
        this.callback = function0;
        this.target = eventSink;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        BooleanGateContinuation booleanGateContinuation = new BooleanGateContinuation(this.callback, this.target, continuation);
        // The flag is set only here, not by the constructor, so only instances made through create
        // carry the argument. A null argument fails on unboxing with a NullPointerException.
        booleanGateContinuation.enabled = (Boolean) object;
        return booleanGateContinuation;
    }

    @Override
    public final Object invoke(Object object, Object completion) {
        boolean value = ((Boolean)object).booleanValue();
        return ((BooleanGateContinuation)this.create(Boolean.valueOf(value), (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The resume value passes through ScreenComposables.throwIfFailure before either branch
        // can touch callback or target.
        ScreenComposables.throwIfFailure(object);
        if (this.enabled) {
            this.callback.invoke();
        } else {
            SearchReducer searchReducer = new SearchReducer(18);
            this.target.updateState(searchReducer);
        }
        return Unit.INSTANCE;
    }
}
