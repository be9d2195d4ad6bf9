/*
 * Reacts to each loaded PodcastWithEpisodes by updating the podcast details view model. It first
 * applies a LambdaDispatcher built from the value, then starts a CoverPaletteLoader for the
 * podcast image. Finally it launches a flow that fetches following state for the current podcast
 * id. That flow runs its fetch on the repository's dispatcher and the rest on the cacheStore
 * dispatcher. Its values go to EmitDownloadToggle and its errors to ErrorLogLambda case 11. invoke
 * does not pass on what invokeSuspend returns and always gives back Unit.
 */
package app.episode.flow;

import androidx.lifecycle.ViewModelKt;

import app.actions.ContentActions;
import app.common.BaseViewModel;
import kotlinx.coroutines.CoroutineDispatcher;
import app.common.flow.Flow;
import app.common.flow.FlowBuilderKt;
import kotlinx.coroutines.flow.FlowCollector;
import app.common.flow.FlowSource;
import app.common.flow.TransformFlow;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import following.FollowingRepositoryHolder;
import following.FollowingStateFetchSuspend;
import kotlin.jvm.functions.Function2;
import app.home.model2.PodcastWithEpisodes;
import app.network.ParameterizedFlow;
import app.ui.compose3.ScreenComposables;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SearchSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object input;
    public final PodcastViewModel viewModel;

    public SearchSuspendLambda(PodcastViewModel podcastViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = podcastViewModel;
    }

    @Override
    public final Continuation create(Object input, Continuation completion) {
        SearchSuspendLambda searchSuspendLambda = new SearchSuspendLambda(this.viewModel, completion);
        searchSuspendLambda.input = input;
        return searchSuspendLambda;
    }

    @Override
    public final Object invoke(Object input, Object completion) {
        // The cast throws ClassCastException if the value is not a PodcastWithEpisodes.
        SearchSuspendLambda searchSuspendLambda = (SearchSuspendLambda) create((PodcastWithEpisodes) input, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        searchSuspendLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScreenComposables.throwIfFailure(result);
        PodcastWithEpisodes podcastWithEpisodes = (PodcastWithEpisodes) this.input;
        // Applied first, before the palette loader and the following-state flow are started.
        this.viewModel.updateStateQuietly(new LambdaDispatcher(podcastWithEpisodes, 0));
        PodcastViewModel podcastViewModel = this.viewModel;
        // The loader is built with a null continuation and handed to launchTransform on the view
        // model.
        BaseViewModel.launchTransform(podcastViewModel, new CoverPaletteLoader(podcastViewModel, podcastWithEpisodes.getPodcast().getImage(), (Continuation) null));
        PodcastViewModel podcastViewModel2 = this.viewModel;
        // The podcast id is read from the view model's current UI state, not from the incoming
        // value.
        String str = ((PodcastDetailsUIState) podcastViewModel2.currentState()).podcastId;
        ContentActions contentActions = this.viewModel.cacheStore;
        // The inner flowOn moves the FollowingStateFetchSuspend source onto the repository
        // dispatcher. ParameterizedFlow then adds the podcast id with code 3. The outer flowOn
        // moves the stages above it onto the content actions dispatcher.
        Flow x = FlowBuilderKt.flowOn(new ParameterizedFlow(FlowBuilderKt.flowOn(new FlowSource(new FollowingStateFetchSuspend((FollowingRepositoryHolder) contentActions.repository, null)), ((FollowingRepositoryHolder) contentActions.repository).dispatcher), str, 3), (CoroutineDispatcher) contentActions.dispatcher);
        EmitDownloadToggle emitDownloadToggle = new EmitDownloadToggle(podcastViewModel2, null);
        TransformFlow transformFlow = new TransformFlow(x, emitDownloadToggle, 1);
        // Handler 11 only logs, labelled "updateIsAddedToEvraLio:".
        ErrorLogLambda errorLogLambda = new ErrorLogLambda(podcastViewModel2, null, 11);
        // launchIn starts collection in viewModelScope, so it is cancelled when the view model is
        // cleared. Each incoming value launches another collection.
        FlowBuilderKt.launchIn(new FlowCollector(transformFlow, errorLogLambda), ViewModelKt.getViewModelScope(podcastViewModel2));
        return Unit.INSTANCE;
    }
}
