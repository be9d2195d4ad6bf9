/*
 * Suspend lambda that ignores its argument and finishes at once with Unit, after rethrowing any
 * failed result it is resumed with.
 */
package app.settings;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class NoOpLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public NoOpLambda(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The copy is always built with arity 2, whatever arity this instance received.
        NoOpLambda lambda = new NoOpLambda(2, completion);
        return lambda;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The cast to Unit lets null through but rejects any other non-Unit value with
        // ClassCastException.
        NoOpLambda lambda = (NoOpLambda) create((Unit) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        return lambda.invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}
