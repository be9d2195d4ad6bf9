package app.device;

import app.coroutine.context.Continuation2;
import app.ui.compose3.ScreenComposables;
import base.Unit;
import com.google.firebase.auth.FirebaseAuth;
import coroutine.internal.SuspendLambda;
import coroutine.intrinsics.CoroutineSingletons;
import functions.Function1;

/**
 * Signs out synchronously inside invoke; nothing in this body suspends.
 */
public final class SignOutLambda extends SuspendLambda implements Function1 {
    public final UserProfileRepository repository;

    public SignOutLambda(UserProfileRepository owner, Continuation2 continuation) {
        super(1, continuation);
        this.repository = owner;
    }

    @Override
    public final Continuation2 create(Continuation2 completion) {
        return new SignOutLambda(this.repository, completion);
    }

    @Override
    public final Object invoke(Object obj) {
        ((SignOutLambda) create((Continuation2) obj)).invokeSuspend(Unit.INSTANCE);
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
