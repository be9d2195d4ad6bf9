/*
 * A two-argument suspend lambda bound to a UserProfileRepository that takes an EmptyResponse and a
 * continuation. Invoking it creates a fresh copy for that continuation and runs the body at once.
 * The body discards the response and returns the repository's observeProfileState result without
 * suspending.
 */
package app.device;

import kotlin.coroutines.Continuation;
import app.ui.compose3.ScreenComposables;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

public final class ProfileFetchLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final UserProfileRepository repository;

    public ProfileFetchLambda(UserProfileRepository owner, Continuation continuation) {
        super(2, continuation);
        this.repository = owner;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ProfileFetchLambda(this.repository, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any first argument that is not an EmptyResponse fails this cast with ClassCastException.
        return ((ProfileFetchLambda) create((EmptyResponse) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScreenComposables.throwIfFailure($result);
        return this.repository.observeProfileState();
    }
}
