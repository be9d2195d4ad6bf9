/*
 * Takes each Episode value, logs it at debug level under the "EpisodeDetailsViewModel" tag,
 * converts it with EpisodeMappers.toPodcastEpisode and hands the result to the view model's
 * onSuccess. create puts the incoming value into the episode field of a new instance, and invoke
 * runs the body immediately. The body never suspends and returns Unit.
 */
package app.episode;

import app.main.AppLogger;
import app.episode.EpisodeMappers;
import app.home.model2.Episode;
import app.services.AppServices;
import kotlin.Lazy;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class EpisodeObserver extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object episode;
    public final EpisodeDetailsViewModel viewModel;

    public EpisodeObserver(EpisodeDetailsViewModel episodeDetailsViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = episodeDetailsViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        EpisodeObserver episodeObserver = new EpisodeObserver(this.viewModel, continuation);
        episodeObserver.episode = obj;
        return episodeObserver;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((EpisodeObserver) create((Episode) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        Episode it = (Episode) this.episode;
        Lazy logger = AppLogger.lazyInstance;
        AppServices.getLogger();
        // The episode is concatenated into the message, so its toString output appears in the log
        // on every emission.
        AppLogger.Companion.debug("EpisodeDetailsViewModel", "observeTelleTo() called with: episode = " + it);
        // Conversion happens before onSuccess. If toPodcastEpisode throws, onSuccess is skipped
        // and the exception propagates out of invokeSuspend.
        this.viewModel.onSuccess(EpisodeMappers.toPodcastEpisode(it));
        return Unit.INSTANCE;
    }
}
