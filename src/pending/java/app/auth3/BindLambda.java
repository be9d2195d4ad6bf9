package app.auth3;

import app.playlist2.TransformFlow;
import app.common.flow.FlowUtils;
import app.fetch.RepositoryDispatch;
import app.ui.compose3.ScreenComposables;
import app.coroutine.context.Continuation2;
import coroutine.internal.SuspendLambda;
import core.functions.Function2;
import coroutine.intrinsics.CoroutineSingletons;
import core.Unit;

/**
 * Same as ObserveLambda, but the repository comes from the use case's credentialChecker; the
 * UserEntity is ignored.
 */
public final class BindLambda extends SuspendLambda implements Function2 {
    public final SignInUseCase useCase;

    public BindLambda(SignInUseCase signInUseCase, Continuation2 continuation) {
        super(2, continuation);
        this.useCase = signInUseCase;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new BindLambda(this.useCase, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BindLambda) create((UserEntity) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScreenComposables.throwIfFailure(obj);
        RepositoryDispatch repositoryDispatch = this.useCase.credentialChecker;
        // Passes 21 where ObserveLambda passes 20.
        return new TransformFlow(FlowUtils.flowOn(repositoryDispatch.repository.observe(), repositoryDispatch.dispatcher), 21);
    }
}
