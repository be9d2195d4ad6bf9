/*
 * A suspend lambda that receives a UserInfo argument and returns the result of
 * signInWithCredential on the use case's repository, without suspending itself.
 */
package app.auth3;

import app.ui.compose3.ScreenComposables;

public final class SignInCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final SignInUseCase repository;
    public Object argument;

    public SignInCoroutine(SignInUseCase signInUseCase, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.repository = signInUseCase;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object object, kotlin.coroutines.Continuation continuation) {
        SignInCoroutine signInCoroutine = new SignInCoroutine(this.repository, continuation);
        // The argument is stored on the new copy, not on this instance, so each started run sees
        // only its own UserInfo.
        signInCoroutine.argument = object;
        return signInCoroutine;
    }

    @Override
    public final Object invoke(Object object, Object continuation) {

        return ((SignInCoroutine) this.create(object, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ScreenComposables.throwIfFailure(object);
        // A value that is not a UserInfo throws ClassCastException here, while null passes
        // straight through to signInWithCredential.
        UserInfo userInfo = (UserInfo) this.argument;
        return this.repository.repository.signInWithCredential(userInfo);
    }
}
