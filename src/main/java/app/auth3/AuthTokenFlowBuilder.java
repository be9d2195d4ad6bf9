/*
 * A suspend lambda of arity two. When run, it takes the flow from SignInUseCase.tokenRefresher,
 * pairs it with a variant-1 SignInWithTokenErrorHandler, and returns what Pd.J_2 builds from the
 * two, without suspending.
 */
package app.auth3;

import app.ui.compose3.ScreenComposables;

public final class AuthTokenFlowBuilder extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final SignInUseCase repository;

    public AuthTokenFlowBuilder(SignInUseCase signInUseCase, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.repository = signInUseCase;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object object, kotlin.coroutines.Continuation continuation) {
        // The incoming value is ignored. Every call yields a new instance bound to the same use
        // case, so the lambda can be started repeatedly.
        return new AuthTokenFlowBuilder(this.repository, continuation);
    }

    @Override
    public final Object invoke(Object object, Object continuation) {
        return ((AuthTokenFlowBuilder) this.create(object, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ScreenComposables.throwIfFailure(object);
        SignInUseCase useCase = this.repository;
        kotlinx.coroutines.flow.Flow flow = useCase.tokenRefresher.invoke();
        // Variant 1 logs the same "invoke: " message as variant 0, so errors handed to this
        // handler read the same as those from the session flow.
        SignInWithTokenErrorHandler errorHandler = new SignInWithTokenErrorHandler(useCase, null, 1);
        return new Pd.J_2(flow, errorHandler);
    }
}
