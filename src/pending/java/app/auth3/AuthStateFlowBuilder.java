package app.auth3;

import app.ui.compose3.ScreenComposables;

/**
 * Pairs the session store flow with a variant-0 SignInWithTokenErrorHandler.
 */
public final class AuthStateFlowBuilder extends ud.i_2 implements Bd.e_2 {
    public final SignInUseCase repository;

    public AuthStateFlowBuilder(SignInUseCase signInUseCase, sd.d_2 continuation) {
        this.repository = signInUseCase;
        super(2, continuation);
    }

    @Override
    public final sd.d_2 create(Object object, sd.d_2 continuation) {
        return new AuthStateFlowBuilder(this.repository, continuation);
    }

    @Override
    public final Object invoke(Object object, Object continuation) {
        // create drops the argument, so each invocation runs on a new instance bound to the given
        // continuation.
        return ((AuthStateFlowBuilder) this.create(object, (sd.d_2) continuation)).invokeSuspend(nd.C_2.a);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        td.a_2 coroutineSingletons = td.a_2.COROUTINE_SUSPENDED;
        ScreenComposables.throwIfFailure(object);
        SignInUseCase useCase = this.repository;
        kotlinx.coroutines.flow.Flow flow = useCase.sessionStore.invoke();
        // Built with a null continuation. Its invoke makes a new handler with the real one for
        // each error.
        SignInWithTokenErrorHandler errorHandler = new SignInWithTokenErrorHandler(useCase, null, 0);
        return new Pd.J_2(flow, errorHandler);
    }
}
