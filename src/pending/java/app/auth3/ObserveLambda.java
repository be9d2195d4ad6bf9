package app.auth3;

import app.playlist2.TransformFlow;
import app.chat.TimelineFlowProvider;
import app.common.flow.FlowUtils;
import app.fetch.RepositoryDispatch;
import app.ui.compose3.ScreenComposables;
import app.coroutine.context.Continuation2;
import coroutine.internal.SuspendLambda;
import core.functions.Function2;
import coroutine.intrinsics.CoroutineSingletons;
import core.Unit;

/**
 * Per user, observes the repository kept in the provider's extra field; the UserEntity is not
 * read.
 */
public final class ObserveLambda extends SuspendLambda implements Function2 {
    public final TimelineFlowProvider $source;

    public ObserveLambda(TimelineFlowProvider timelineFlowProvider, Continuation2 continuation) {
        super(2, continuation);
        this.$source = timelineFlowProvider;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new ObserveLambda(this.$source, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ObserveLambda) create((UserEntity) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScreenComposables.throwIfFailure(obj);
        RepositoryDispatch repositoryDispatch = (RepositoryDispatch) this.$source.extra;
        // observe() runs on the repository's dispatcher. BindLambda builds the same flow but
        // passes 21 where this passes 20.
        return new TransformFlow(FlowUtils.flowOn(repositoryDispatch.repository.observe(), repositoryDispatch.dispatcher), 20);
    }
}
