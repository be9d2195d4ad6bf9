/*
 * Suspend lambda that turns a PlayingEpisodeUpdate into a Pd.J_2 built around the comments for its
 * media. The comments flow comes from the CommentRepository in dependencies.dependencyTwo, keyed
 * by playableMedia's id; it is wrapped in a FlowBranchCollector, passed through d_2.b0, paired
 * with a FlowCollectorSuspend, then with h0_2, and finally joined with an EmitCollectContinuation
 * in an outer Pd.J_2.
 */
package app.player3;

import app.comment.data.CommentRepository;
import app.fetch.SearchDependencies;
import app.home.screen.FlowCollectorSuspend;
import app.player2.FlowBranchCollector;
import app.ui.compose3.ScreenComposables;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;

public final class SessionFlowBuilder extends SuspendLambda implements Function2<Object, Object, Object> {

    public final SearchDependencies dependencies;

    public Object result;

    public SessionFlowBuilder(SearchDependencies dependencyProvider, Continuation continuation) {
        super(2, continuation);
        this.dependencies = dependencyProvider;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SessionFlowBuilder sessionFlowBuilder = new SessionFlowBuilder(dependencies, continuation);
        sessionFlowBuilder.result = obj;
        return sessionFlowBuilder;
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        // The cast needs a PlayingEpisodeUpdate; the built object is returned as is rather than
        // Unit.
        return ((SessionFlowBuilder) create((PlayingEpisodeUpdate) obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScreenComposables.throwIfFailure(obj);
        PlayingEpisodeUpdate playingEpisodeUpdate = (PlayingEpisodeUpdate) result;
        // A dependencyTwo that is not a CommentRepository throws ClassCastException, and a null
        // playableMedia throws NullPointerException.
        Flow commentsFlow = ((CommentRepository) dependencies.dependencyTwo).observeComments(playingEpisodeUpdate.playableMedia.getId());
        Pd.J_2 branchedFlow = com.bumptech.glide.d_2.b0(new FlowBranchCollector(commentsFlow, 8));
        FlowCollectorSuspend collectorSuspend = new FlowCollectorSuspend(playingEpisodeUpdate, null, 6);
        Pd.J_2 collectingFlow = new Pd.J_2(branchedFlow, collectorSuspend);
        // The same update instance is handed to FlowCollectorSuspend, h0_2 and
        // EmitCollectContinuation.
        Pd.h0_2 operatorFlow = new Pd.h0_2(23, collectingFlow, playingEpisodeUpdate);
        EmitCollectContinuation dataSnapshot = new EmitCollectContinuation(playingEpisodeUpdate, null);
        return new Pd.J_2(dataSnapshot, operatorFlow);
    }
}
