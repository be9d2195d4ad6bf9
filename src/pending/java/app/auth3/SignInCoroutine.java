package app.auth3;

import app.ui.compose3.ScreenComposables;

public final class SignInCoroutine extends ud.i_2 implements Bd.e_2 {
    public final SignInUseCase repository;
    public Object argument;

    public SignInCoroutine(SignInUseCase signInUseCase, sd.d_2 continuation) {
        this.repository = signInUseCase;
        super(2, continuation);
    }

    @Override
    public final sd.d_2 create(Object object, sd.d_2 continuation) {
        SignInCoroutine signInCoroutine = new SignInCoroutine(this.repository, continuation);
        // Stores the argument on the new instance. invokeSuspend reads it back as UserInfo, so any
        // other type fails the cast there.
        signInCoroutine.argument = object;
        return signInCoroutine;
    }

    @Override
    public final Object invoke(Object object, Object continuation) {

        return ((SignInCoroutine) this.create(object, (sd.d_2) continuation)).invokeSuspend(nd.C_2.a);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        td.a_2 coroutineSingletons = td.a_2.COROUTINE_SUSPENDED;
        ScreenComposables.throwIfFailure(object);
        UserInfo userInfo = (UserInfo) this.argument;
        // Returns the repository's sign-in result unchanged. A null argument passes the cast and
        // reaches signInWithCredential.
        return this.repository.repository.signInWithCredential(userInfo);
    }
}
