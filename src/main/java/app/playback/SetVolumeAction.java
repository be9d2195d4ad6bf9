/*
 * Coroutine body that hands a float to the interactor's setPlaybackSpeed. The field holding the
 * value is named volume, but the value goes only to setPlaybackSpeed.
 */
package app.playback;

import app.ui.compose3.ScreenComposables;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SetVolumeAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final /* synthetic */ PodcastInteractor this$0;
    public float volume;

    public SetVolumeAction(PodcastInteractor podcastInteractor, Continuation continuation) {
        super(2, continuation);
        this.this$0 = podcastInteractor;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SetVolumeAction setVolumeAction = new SetVolumeAction(this.this$0, continuation);
        // Any Number is accepted and narrowed to a float: Integer 2 becomes 2.0f, and a Double too
        // large for a float becomes Infinity.
        setVolumeAction.volume = ((Number) obj).floatValue();
        return setVolumeAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The value is unboxed, boxed again as a Float for create, and unboxed once more there. A
        // null argument throws before create runs.
        float floatValue = ((Number) obj).floatValue();
        Continuation continuation = (Continuation) obj2;
        SetVolumeAction setVolumeAction = (SetVolumeAction) create(Float.valueOf(floatValue), continuation);
        Unit unit = Unit.INSTANCE;
        setVolumeAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScreenComposables.throwIfFailure(obj);
        this.this$0.setPlaybackSpeed(this.volume);
        return Unit.INSTANCE;
    }
}
