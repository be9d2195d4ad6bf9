/*
 * Two-argument suspend lambda that ignores its first argument and signs in with a custom token. It
 * calls the use case's repository with the key captured at construction.
 */
package app.auth3;

import app.ui.compose3.ScreenComposables;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class FetchLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $key;
    public final SignInUseCase useCase;

    public FetchLambda(SignInUseCase signInUseCase, String str, Continuation continuation) {
        super(2, continuation);
        this.useCase = signInUseCase;
        this.$key = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Builds a fresh frame that carries over only the use case and key, so each call runs on
        // its own copy.
        return new FetchLambda(this.useCase, this.$key, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Unit, or the cast throws. The copy runs at once with Unit
        // as its resume value.
        return ((FetchLambda) create((Unit) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScreenComposables.throwIfFailure(obj);
        // The repository's result is returned unchanged in one step, with no suspension point in
        // between.
        return this.useCase.repository.signInWithCustomToken(this.$key);
    }
}
