/*
 * A one-argument suspend lambda bound to a UserProfileRepository that signs the user out of
 * FirebaseAuth. Its body casts the repository's preferenceStore.auth to FirebaseAuth, calls
 * signOut and returns Unit. invoke builds a fresh copy for the given continuation and runs that
 * body straight away.
 */
package app.device;

import kotlin.coroutines.Continuation;
import app.ui.compose3.ScreenComposables;
import kotlin.Unit;
import com.google.firebase.auth.FirebaseAuth;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;

public final class SignOutLambda extends SuspendLambda implements Function1<Object, Object> {
    public final UserProfileRepository repository;

    public SignOutLambda(UserProfileRepository owner, Continuation continuation) {
        super(1, continuation);
        this.repository = owner;
    }

    @Override
    public final Continuation create(Continuation completion) {
        return new SignOutLambda(this.repository, completion);
    }

    @Override
    public final Object invoke(Object obj) {
        ((SignOutLambda) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
        // invoke returns Unit itself rather than the body's value, and because the body never
        // suspends the two are the same.
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScreenComposables.throwIfFailure($result);
        ((FirebaseAuth) this.repository.preferenceStore.auth).signOut();
        return Unit.INSTANCE;
    }
}
