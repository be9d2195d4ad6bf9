/*
 * Computes, as a suspend function of two Boolean arguments, whether the first is true and the
 * second is false. Each call builds a fresh instance that holds both values and evaluates them at
 * once.
 */
package app.fetch;

import app.ui.compose3.ScreenComposables;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

public final class BooleanAndLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public boolean first;
    /**
     * Both arguments are unboxed, so a null or non-Boolean argument fails here. For example,
     * (true, false) yields true and (true, true) yields false.
     */
    @Override
    public final Object invoke(Object firstArg, Object secondArg, Object completionArg) {
        boolean first = (Boolean) firstArg;
        boolean second = (Boolean) secondArg;
        Continuation completion = (Continuation) completionArg;
        BooleanAndLambda lambda = new BooleanAndLambda(3, completion);
        lambda.first = first;
        lambda.second = second;
        return lambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScreenComposables.throwIfFailure(result);
        boolean first = this.first;
        boolean second = this.second;
        return first && !second;
    }

    public BooleanAndLambda(int arity, Continuation completion) {
        super(arity, completion);
    }
    public boolean second;
}
