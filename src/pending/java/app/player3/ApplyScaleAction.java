package app.player3;

import app.actions.ContentActions;
import app.follow2.FollowActionHandler;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * A suspend action that applies a fixed playback speed. The flow value it receives is ignored.
 */
public final class ApplyScaleAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FollowActionHandler target;
    public final float scale;

    public ApplyScaleAction(FollowActionHandler handler, float scale, Continuation continuation) {
        super(2, continuation);
        this.target = handler;
        this.scale = scale;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object value, Continuation continuation) {
        return new ApplyScaleAction(this.target, this.scale, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object value, Object continuation) {
        // The value is cast to Unit, so any other non-null value throws ClassCastException.
        return ((ApplyScaleAction) create((Unit) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Returns whatever setPlaybackSpeed returns. dataSource must be a ContentActions.
        return ((ContentActions) this.target.dataSource).setPlaybackSpeed(this.scale);
    }
}
