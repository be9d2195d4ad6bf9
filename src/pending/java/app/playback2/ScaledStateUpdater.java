/*
 * Given a PlayerUIState, returns a copy in which one time value is the owner's current totalTime
 * multiplied by a scale fixed at construction. create copies the owner and scale onto a new
 * instance holding the incoming state.
 */
package app.playback2;

import kotlin.jvm.functions.Function2;
import app.ui.compose3.ScreenComposables;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ScaledStateUpdater extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object state;
    /**
     * Shared unchanged by every instance made through create.
     */
    public final float scale;
    public final PlayerViewModel owner;

    public ScaledStateUpdater(PlayerViewModel playerViewModel, float scale,
                              Continuation continuation) {
        super(2, continuation);
        this.owner = playerViewModel;
        this.scale = scale;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ScaledStateUpdater scaledStateUpdater = 
        new ScaledStateUpdater(this.owner, this.scale, continuation);
        scaledStateUpdater.state = obj;
        return scaledStateUpdater;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ScaledStateUpdater) create((PlayerUIState) obj, (Continuation) continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScreenComposables.throwIfFailure(obj);
        // totalTime comes from the owner's current state, not from the incoming one. The product
        // is computed in float and then cast to long, which truncates. Example: totalTime 1001
        // with scale 0.5 gives 500.5, stored as 500. The incoming state is the base of the copy.
        return PlayerUIState.copy((PlayerUIState) this.state, null, null,
            ((long) (((PlayerUIState) this.owner.currentState()).totalTime * this.scale)), 0, false,
            0.0f, null, false, null, null, null,
            null, false, 0, 0, false, null,
            null, null, false, false, 25165815);
    }
}
