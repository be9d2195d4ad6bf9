/*
 * Suspend lambda with two parameters that turns a received list of items into a DispatchingFlow
 * over that list. The flow itself is the lambda's result, not Unit.
 */
package app.startup;

import java.util.List;

import app.actions.DispatchingFlow;
import app.ui.compose3.ScreenComposables;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class CollectInitializablesLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object items;

    /**
     * i is the arity passed on to SuspendLambda; create always uses 2 here, matching Function2.
     */
    public CollectInitializablesLambda(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        CollectInitializablesLambda collectInitializablesLambda = new CollectInitializablesLambda(2, continuation);
        collectInitializablesLambda.items = obj;
        return collectInitializablesLambda;
    }

    /**
     * Unlike the Unit-returning lambdas in this document, this passes on what invokeSuspend
     * returns, so the caller gets the DispatchingFlow back.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CollectInitializablesLambda) create((List) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScreenComposables.throwIfFailure(obj);
        // Uses the list kept by create as an Iterable and wraps it in a DispatchingFlow built with
        // the argument 12.
        return new DispatchingFlow((Iterable) this.items, 12);
    }
}
