/*
 * Suspend lambda that tells whether a number is positive. invoke builds a fresh instance through
 * create from the argument's int value, then runs invokeSuspend at once, which returns a Boolean
 * without ever suspending.
 */
package app.common.flow;

import kotlin.coroutines.Continuation;
import app.ui.compose3.ScreenComposables;

public final class PositiveCountLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public int count;

    public PositiveCountLambda(int i, Continuation continuation2) {
        super(i, continuation2);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        PositiveCountLambda positiveCountLambda = new PositiveCountLambda(2, continuation2);
        // Non-integer numbers are truncated toward zero: 2.9 gives 2 and true, 0.7 gives 0 and
        // false.
        positiveCountLambda.count = ((Number) obj).intValue();
        return positiveCountLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PositiveCountLambda) create(Integer.valueOf(((Number) obj).intValue()), (Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ScreenComposables.throwIfFailure(result);
        // Strictly positive only: 1 gives true, while 0 and -3 give false.
        return Boolean.valueOf(this.count > 0);
    }
}
