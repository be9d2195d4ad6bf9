/*
 * Two-argument suspend lambda that, for each UserEntity it gets, returns a new flow built from the
 * credential checker's repository. That repository's observe() flow is moved to the paired
 * dispatcher with FlowUtils.flowOn and wrapped in a TransformFlow with the argument 21.
 */
package app.auth3;

import app.playlist2.TransformFlow;
import app.common.flow.FlowUtils;
import app.fetch.RepositoryDispatch;
import app.ui.compose3.ScreenComposables;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class BindLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SignInUseCase useCase;

    public BindLambda(SignInUseCase signInUseCase, Continuation continuation) {
        super(2, continuation);
        this.useCase = signInUseCase;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The UserEntity is dropped here, so the flow built later is the same whichever user
        // triggered it.
        return new BindLambda(this.useCase, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The cast still rejects any argument that is not a UserEntity, even though its value is
        // never used.
        return ((BindLambda) create((UserEntity) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScreenComposables.throwIfFailure(obj);
        RepositoryDispatch repositoryDispatch = this.useCase.credentialChecker;
        // Both the repository and the dispatcher come from the same RepositoryDispatch, so the
        // observed flow runs on the dispatcher paired with it.
        return new TransformFlow(FlowUtils.flowOn(repositoryDispatch.repository.observe(), repositoryDispatch.dispatcher), 21);
    }
}
