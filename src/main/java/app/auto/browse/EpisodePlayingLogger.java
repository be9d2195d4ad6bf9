/*
 * Handles a newly received episode for the playback service. It logs the episode id, then
 * refreshes the service's playback state using that episode's favorite flag and the interactor's
 * current playback speed. Each invoke call builds a fresh copy through create, so the episode
 * field belongs to that copy alone. The body runs straight to the end without suspending.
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
import serialization.hash.HashUtils;

public final class EpisodePlayingLogger extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MediaPlaybackService service;
    /**
     * Set only by create on a new copy; invoke casts its argument to Episode first, so anything
     * else fails with a ClassCastException before the body runs.
     */
    public Object episode;

    public EpisodePlayingLogger(MediaPlaybackService playbackService, Continuation completion) {
        super(2, completion);
        this.service = playbackService;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        EpisodePlayingLogger copy = new EpisodePlayingLogger(this.service, completion);
        copy.episode = obj;
        return copy;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        EpisodePlayingLogger copy = (EpisodePlayingLogger) create((Episode) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The copy never suspends, so its result is dropped and Unit is returned directly.
        copy.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScreenComposables.throwIfFailure(result);
        Episode episode = (Episode) this.episode;
        kotlin.Lazy loggerLazy = AppLogger.lazyInstance;
        AppLogger appLogger = AppServices.getLogger();
        HashUtils.logWithPrefix("episode: ", episode.getId(), appLogger, "MediaPlaybackService");
        MediaPlaybackService service = this.service;
        float playerManager = service.getMediaServiceInteractor().getPlaybackSpeed();
        // Boolean.TRUE.equals treats a null favorite flag as false, so a missing flag clears the
        // favorite state instead of throwing.
        MediaPlaybackService.updatePlaybackState(service, Boolean.TRUE.equals(episode.getFavorite()), playerManager);
        return Unit.INSTANCE;
    }
}
