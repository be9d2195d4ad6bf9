/*
 * Turns each ContentState it receives into an AudioStateTransform and applies it to a
 * FullPlayerViewModel through updateStateInternal with false as the first argument. invoke builds
 * a fresh instance through create to hold the value, then runs that instance's body once.
 */
package app.playback2;

import kotlin.jvm.functions.Function2;
import app.player3.ContentState;
import app.settings.AudioStateTransform;
import app.ui.compose3.ScreenComposables;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class PlaybackEventCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object value;
    public final FullPlayerViewModel owner;

    public PlaybackEventCollector(FullPlayerViewModel fullPlayerViewModel,
                                  Continuation continuation) {
        super(2, continuation);
        this.owner = fullPlayerViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each value gets its own instance that shares the same owner, so the value field of the
        // instance create is called on stays as it was.
        PlaybackEventCollector playbackEventCollector = 
        new PlaybackEventCollector(this.owner, continuation);
        playbackEventCollector.value = obj;
        return playbackEventCollector;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // A value that is not a ContentState fails here with ClassCastException before any state
        // is touched.
        return ((PlaybackEventCollector) create((ContentState) obj,
                (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScreenComposables.throwIfFailure(obj);
        // The resume value goes through throwIfFailure first, and only then is the transform built
        // and handed to the owner.
        AudioStateTransform transform = new AudioStateTransform((ContentState) this.value, 3);
        this.owner.updateStateInternal(false, transform);
        return Unit.INSTANCE;
    }
}
