package app.player3;

import app.follow2.FollowActionHandler;
import app.media.MediaAdapter;
import app.player2.PlayerStore;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

/**
 * A suspend action that sets the player store's volume to a value fixed at creation.
 */
public final class SetVolumeAction extends SuspendLambda implements Function1<Object, Object> {
    public final float amount;
    public final FollowActionHandler target;

    public SetVolumeAction(FollowActionHandler followActionHandler, float f, Continuation continuation) {
        super(1, continuation);
        this.target = followActionHandler;
        this.amount = f;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Continuation continuation) {
        // The copy carries the same target and amount, so repeated invocations apply the same
        // volume.
        return new SetVolumeAction(this.target, this.amount, continuation);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object continuation) {
        return ((SetVolumeAction) create((Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ((PlayerStore) ((MediaAdapter) this.target.dispatcher).target).setVolume(this.amount);
        return Unit.INSTANCE;
    }
}
