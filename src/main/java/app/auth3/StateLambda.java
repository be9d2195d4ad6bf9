/*
 * Two-argument suspend lambda that takes a UserInfo and signs in with it as a credential. The
 * sign-in goes through the AuthRepository held in the source field of the captured
 * TimelineFlowProvider.
 */
package app.auth3;

import app.chat.TimelineFlowProvider;
import app.ui.compose3.ScreenComposables;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class StateLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object userInfo;
    public final TimelineFlowProvider $source;

    public StateLambda(TimelineFlowProvider timelineFlowProvider, Continuation continuation) {
        super(2, continuation);
        this.$source = timelineFlowProvider;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        StateLambda stateLambda = new StateLambda(this.$source, continuation);
        // Each call gets its own frame holding its own UserInfo, so concurrent invocations do not
        // share input.
        stateLambda.userInfo = obj;
        return stateLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not a UserInfo fails here with ClassCastException.
        return ((StateLambda) create((UserInfo) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScreenComposables.throwIfFailure(obj);
        // source must be an AuthRepository or the cast throws; the UserInfo is passed as is, and
        // the call's result is returned directly.
        return ((AuthRepository) this.$source.source).signInWithCredential((UserInfo) this.userInfo);
    }
}
