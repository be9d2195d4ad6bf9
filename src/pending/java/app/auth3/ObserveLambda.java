/*
 * Two-argument suspend lambda that, for each UserEntity, returns the observe() flow of the
 * RepositoryDispatch held in the extra field of the captured TimelineFlowProvider. That flow is
 * moved to the paired dispatcher and wrapped in a playlist2 TransformFlow with the argument 20.
 */
package app.auth3;

import app.playlist2.TransformFlow;
import app.chat.TimelineFlowProvider;
import app.common.flow.FlowUtils;
import app.fetch.RepositoryDispatch;
import app.ui.compose3.ScreenComposables;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class ObserveLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TimelineFlowProvider $source;

    public ObserveLambda(TimelineFlowProvider timelineFlowProvider, Continuation continuation) {
        super(2, continuation);
        this.$source = timelineFlowProvider;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The incoming user is not kept, so the resulting flow does not depend on which user
        // arrived.
        return new ObserveLambda(this.$source, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // An argument that is not a UserEntity fails the cast here with ClassCastException.
        return ((ObserveLambda) create((UserEntity) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScreenComposables.throwIfFailure(obj);
        // extra must be a RepositoryDispatch or the cast throws, and its repository and dispatcher
        // are used together.
        RepositoryDispatch repositoryDispatch = (RepositoryDispatch) this.$source.extra;
        return new TransformFlow(FlowUtils.flowOn(repositoryDispatch.repository.observe(), repositoryDispatch.dispatcher), 20);
    }
}
