/*
 * Maps each PodcastEpisode value to whatever EpisodeDetailsFlows.loadEpisode returns for the
 * owning EpisodeDetailsViewModel. create stores the incoming episode on a fresh instance, and
 * invoke casts its first argument to PodcastEpisode before running the body at once. The block's
 * result is loadEpisode's return value, not Unit.
 */
package app.episode;

import app.home.model2.PodcastEpisode;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class EpisodeLoadHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create; a non-PodcastEpisode value fails the cast in invoke before the body
     * runs.
     */
    public Object episode;
    public final EpisodeDetailsViewModel this$0;

    public EpisodeLoadHandler(EpisodeDetailsViewModel episodeDetailsViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = episodeDetailsViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        EpisodeLoadHandler episodeLoadHandler = new EpisodeLoadHandler(this.this$0, continuation);
        episodeLoadHandler.episode = obj;
        return episodeLoadHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((EpisodeLoadHandler) create((PodcastEpisode) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        PodcastEpisode it = (PodcastEpisode) this.episode;
        // Returns loadEpisode's value directly, unlike the other handlers here that return Unit.
        return EpisodeDetailsFlows.loadEpisode(this.this$0, it);
    }
}
