/*
 * Coroutine block that takes a numeric playback speed, maps it to a PlaybackSpeed value and hands
 * it to PlayerViewModel.updateStateInternal wrapped in a SpeedStateTransform. invoke unboxes the
 * number, reboxes it as a Float, lets create store it on a fresh copy, and runs invokeSuspend once
 * without suspending.
 */
package app.playback2;

import app.settings.SpeedStateTransform;
import app.ui.compose3.ScreenComposables;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import player.ui.PlaybackSpeed;

public final class SetPlaybackSpeedEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PlayerViewModel $viewModel;
    /**
     * Raw speed set by create from Number.floatValue, so an Integer 2 arrives here as 2.0f; a
     * non-Number input throws ClassCastException.
     */
    public float F$0;

    public SetPlaybackSpeedEffect(PlayerViewModel playerViewModel, Continuation continuation2) {
        super(2, continuation2);
        this.$viewModel = playerViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        SetPlaybackSpeedEffect effect = new SetPlaybackSpeedEffect(this.$viewModel, continuation2);
        effect.F$0 = ((Number) obj).floatValue();
        return effect;
    }

    @Override
    public final Object invoke(Object data, Object completion) {
        float speed = ((Number) data).floatValue();
        Continuation completion2 = (Continuation) completion;
        SetPlaybackSpeedEffect effect = (SetPlaybackSpeedEffect) create(Float.valueOf(speed), completion2);
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object data2) {
        CoroutineSingletons obj = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScreenComposables.throwIfFailure(data2);
        float newSpeed = this.F$0;
        PlaybackSpeed.Companion.getClass();
        PlaybackSpeed newState = PlaybackSpeed.fromSpeed(newSpeed);
        // The false argument and the SpeedStateTransform variant 2 are fixed, so every speed
        // change takes the same update path.
        this.$viewModel.updateStateInternal(false, new SpeedStateTransform(newState, 2));
        return Unit.INSTANCE;
    }
}
