/*
 * Suspend block that takes no argument and always fails, throwing IllegalStateException with the
 * message "Section Not Available in Cache". invoke builds a fresh copy through create and runs it
 * at once, so the exception reaches the caller of invoke directly and no value is ever returned.
 */
package app.home.sections;

import app.ui.compose3.ScreenComposables;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class UnavailableSectionInvoker extends SuspendLambda implements Function1<Continuation<? super Unit>, Object> {
    @Override
    public final Object invoke(Continuation<? super Unit> continuation) {
        return ((UnavailableSectionInvoker) create(continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScreenComposables.throwIfFailure(obj);
        throw new IllegalStateException("Section Not Available in Cache".toString());
    }

    public UnavailableSectionInvoker(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Continuation<?> continuation) {
        // Arity 1 counts only the continuation, because the block takes no other argument.
        return new UnavailableSectionInvoker(1, (Continuation) continuation);
    }
}
