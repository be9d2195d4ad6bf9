/*
 * A suspend lambda over a FlowCollector and a continuation. invoke creates a fresh instance for
 * that continuation and starts its body with Unit. The body passes the resume value to f_2.d0 and
 * then completes with Unit.
 */
package app.download2;

import app.ui.compose3.f_2;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SuspendLambdaO extends SuspendLambda implements Function2<Object, Object, Object> {
    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Every call makes a new lambda of arity 2, and the value argument is dropped.
        SuspendLambdaO lambda = new SuspendLambdaO(2, completion);
        return lambda;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The casts require p1 to be a FlowCollector and p2 a Continuation; any other type throws
        // a ClassCastException.
        return ((SuspendLambdaO) create((FlowCollector) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        f_2.d0(result);

        return Unit.INSTANCE;
    }

    public SuspendLambdaO(int arity, Continuation completion) {
        super(arity, completion);
    }
}
