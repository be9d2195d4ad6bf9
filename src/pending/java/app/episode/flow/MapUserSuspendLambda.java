/*
 * Maps each PodcastWithEpisodes value to a flow object. The episodes go through the view model's
 * toEpisodeFlow and are wrapped in a MappedFlowCollector with code 1. That is wrapped again in a
 * SwitchingFlowCollector with code 22, which also keeps the original value. invoke passes the
 * value to create, which stores it in input, and invokeSuspend reads it back. The built object is
 * returned instead of Unit.
 */
package app.episode.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import app.home.model2.PodcastWithEpisodes;
import app.main.SwitchingFlowCollector;
import app.playlist2.MappedFlowCollector;
import app.ui.compose3.ScreenComposables;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class MapUserSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the value for one call. Only create sets it, on the new instance, so the instance that
     * starts a call never carries it.
     */
    public Object input;
    public final PodcastViewModel viewModel;

    public MapUserSuspendLambda(PodcastViewModel podcastViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = podcastViewModel;
    }

    @Override
    public final Continuation create(Object input, Continuation completion) {
        MapUserSuspendLambda mapUserSuspendLambda = new MapUserSuspendLambda(this.viewModel, completion);
        mapUserSuspendLambda.input = input;
        return mapUserSuspendLambda;
    }

    @Override
    public final Object invoke(Object input, Object completion) {
        // The cast throws ClassCastException if the value is not a PodcastWithEpisodes.
        return ((MapUserSuspendLambda) create((PodcastWithEpisodes) input, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScreenComposables.throwIfFailure(result);
        PodcastWithEpisodes podcastWithEpisodes = (PodcastWithEpisodes) this.input;
        // Built anew on each call from that call's episodes, so every emitted value gets its own
        // wrapped flow.
        return new SwitchingFlowCollector(22, new MappedFlowCollector(this.viewModel.toEpisodeFlow(podcastWithEpisodes.getEpisodes()), 1), podcastWithEpisodes);
    }
}
