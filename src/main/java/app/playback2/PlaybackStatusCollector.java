/*
 * Forwards each emitted MediaType into the host view model's state as a MediaTypeStateUpdater,
 * applied through updateStateQuietly. Each emission gets a fresh instance from create that holds
 * that value. invoke runs it once and returns Unit whatever invokeSuspend returned.
 */
package app.playback2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.player3.MediaType;

public final class PlaybackStatusCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object status;
    public final FullPlayerViewModel host;

    public PlaybackStatusCollector(FullPlayerViewModel fullPlayerViewModel, Continuation continuation) {
        super(2, continuation);
        this.host = fullPlayerViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PlaybackStatusCollector playbackStatusCollector = new PlaybackStatusCollector(this.host, continuation);
        playbackStatusCollector.status = obj;
        return playbackStatusCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Throws only for a failed Result. invoke always passes Unit, so on that path execution
        // continues.
        kotlin.ResultKt.throwOnFailure(obj);
        MediaType mediaType = (MediaType) this.status;
        // A new updater is built for each emission, so a later MediaType never reuses an earlier
        // updater.
        MediaTypeStateUpdater reducer = new MediaTypeStateUpdater(mediaType, 1);
        this.host.updateStateQuietly(reducer);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Casting to MediaType here makes a wrongly typed emission fail before any instance is
        // created.
        PlaybackStatusCollector playbackStatusCollector = (PlaybackStatusCollector) create((MediaType) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        playbackStatusCollector.invokeSuspend(unit);
        return unit;
    }
}
