/*
 * Reacts to a new playback speed. It logs the value, then refreshes the service's playback state
 * using that speed and the favorite flag of the interactor's current episode. invoke builds a
 * fresh copy for each call through create and runs it to completion without suspending.
 */
package app.auto.browse;

import app.home.model2.Episode;
import app.main.AppLogger;
import app.services.AppServices;
import app.ui.compose3.ScreenComposables;
import com.telberia.podcast.modules.auto.framework.service.MediaPlaybackService;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PlaybackSpeedUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
    public float speed;
    public final MediaPlaybackService service;

    public PlaybackSpeedUpdate(MediaPlaybackService service, Continuation completion) {
        super(2, completion);
        this.service = service;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        PlaybackSpeedUpdate copy = new PlaybackSpeedUpdate(service, completion);
        // Any Number is accepted and narrowed to float; for example, a Double 1.25 becomes 1.25f.
        // A non-Number value fails with a ClassCastException.
        copy.speed = ((Number) value).floatValue();
        return copy;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        float speed = ((Number) o).floatValue();
        Continuation completion = (Continuation) o1;
        // The speed is boxed again as a Float so that create unboxes every caller's value the same
        // way.
        PlaybackSpeedUpdate copy = (PlaybackSpeedUpdate) create(Float.valueOf(speed), completion);
        Unit unit = Unit.INSTANCE;
        copy.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScreenComposables.throwIfFailure(o);
        float speed = this.speed;
        kotlin.Lazy loggerLazy = AppLogger.lazyInstance;
        AppLogger appLogger = AppServices.getLogger();
        // Float concatenation uses Float.toString, so a speed of 1.5f is logged as
        // playbackSpeed:1.5.
        String message = "playbackSpeed:" + speed;
        appLogger.getClass();
        AppLogger.Companion.debug("MediaPlaybackService", message);
        MediaPlaybackService service = this.service;
        Episode episode = service.getMediaServiceInteractor().getCurrentEpisode();
        // With no current episode the favorite flag is false, and a null getFavorite also yields
        // false through Boolean.TRUE.equals.
        MediaPlaybackService.updatePlaybackState(service, episode != null ? Boolean.TRUE.equals(episode.getFavorite()) : false, speed);
        return Unit.INSTANCE;
    }
}
