/*
 * Suspend lambda run in a CoroutineScope that starts loading the episodes of one series id for the
 * comment interactions presenter. It first pushes StateReducer(21), then wraps a fetch from the
 * repository's remote source in a flow, maps it, combines it with the repository's dispatcher,
 * attaches the presenter's onSuccess and an error continuation, and passes the chain to Pd.H0_2.z.
 * Results reach the presenter only through those callbacks.
 */
package app.episode;

import app.episodes.data.EpisodesRemoteSource;
import app.episodes.data.EpisodesRepository;
import app.episodes.data.FetchEpisodesLambda;
import app.flows.MappedFlow;
import app.action.FunctionReferenceAdapter;
import app.timeline2.CommentErrorContinuation;
import app.timeline2.CommentInteractionsViewModel;
import app.ui.compose3.ScreenComposables;
import app.usecases.UseCases;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

public final class LoadEpisodesAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CommentInteractionsViewModel presenter;
    public final String seriesId;

    public LoadEpisodesAction(CommentInteractionsViewModel presenter, String seriesId, Continuation c) {
        super(2, c);
        this.presenter = presenter;
        this.seriesId = seriesId;
    }

    @Override
    public final Continuation create(Object o, Continuation c) {
        return new LoadEpisodesAction(presenter, seriesId, c);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        LoadEpisodesAction action = (LoadEpisodesAction) create((CoroutineScope) o, (Continuation) o1);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScreenComposables.throwIfFailure(o);
        // The scope argument is never used; the presenter and series id fixed at construction
        // drive the whole load.
        CommentInteractionsViewModel presenter = this.presenter;
        String seriesId = this.seriesId;
        // This reducer is applied before the chain is built, so the state changes even if building
        // it fails.
        presenter.updateInteractionState(new StateReducer(21));
        UseCases useCases = presenter.useCases;
        // The repository field is cast to EpisodesRepository, so another implementation fails here
        // after the state update above.
        EpisodesRepository repository = (EpisodesRepository) useCases.episodesRepository;
        EpisodesRemoteSource remoteSource = repository.remoteSource;
        // The fetch captures the remote source and the series id, so each copy loads the same
        // series.
        FetchEpisodesLambda fetch = new FetchEpisodesLambda(remoteSource, seriesId, null);
        Pd.k_2 source = new Pd.k_2(fetch);
        Flow flow = Pd.H0_2.x(new MappedFlow(source, 20), repository.dispatcher);
        // results go to the presenter's onSuccess, errors to its catch handler
        FunctionReferenceAdapter onSuccess = new FunctionReferenceAdapter(2, presenter, CommentInteractionsViewModel.class, "onSuccess", "onSuccess(Ljava/util/List;)V", 4, 25);
        Pd.f0_2 withSuccess = new Pd.f0_2(flow, onSuccess, 1);
        CommentErrorContinuation onError = new CommentErrorContinuation(presenter, null, 0);
        // invokeSuspend does not suspend here; it returns Unit as soon as the chain has been
        // handed over.
        Pd.H0_2.z(new Pd.J_2(withSuccess, onError), androidx.lifecycle.X_2.k(presenter));
        return Unit.INSTANCE;
    }
}
