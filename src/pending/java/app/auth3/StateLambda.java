package app.auth3;

import app.chat.TimelineFlowProvider;
import app.ui.compose3.ScreenComposables;
import app.coroutine.context.Continuation2;
import coroutine.internal.SuspendLambda;
import core.functions.Function2;
import coroutine.intrinsics.CoroutineSingletons;
import core.Unit;

/**
 * Signs in with each UserInfo from upstream, using the AuthRepository in the provider's source
 * field.
 */
public final class StateLambda extends SuspendLambda implements Function2 {
    public Object userInfo;
    public final TimelineFlowProvider $source;

    public StateLambda(TimelineFlowProvider timelineFlowProvider, Continuation2 continuation) {
        super(2, continuation);
        this.$source = timelineFlowProvider;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        StateLambda stateLambda = new StateLambda(this.$source, continuation);
        stateLambda.userInfo = obj;
        return stateLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StateLambda) create((UserInfo) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScreenComposables.throwIfFailure(obj);
        // userInfo is only set in create, so an instance not made by create passes null here.
        return ((AuthRepository) this.$source.source).signInWithCredential((UserInfo) this.userInfo);
    }
}
