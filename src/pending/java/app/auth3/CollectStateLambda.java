/*
 * Two-argument suspend lambda that, for each UserEntity, returns a new flow from the
 * RepositoryDispatch held as dependencyFour of the captured SearchDependencies. It starts from a
 * BlockFlow seeded by StartValueLambda, maps each value through RepositoryUpdateLambda bound to
 * the repository, and wraps the result in a CatchingFlow with an ErrorLoggingContinuation. The
 * whole chain is then moved to the paired dispatcher.
 */
package app.auth3;

import app.common.flow.BlockFlow;
import app.common.flow.CatchingFlow;
import app.common.flow.FlowUtils;
import app.common.flow.TransformFlow;
import app.data.RepositoryUpdateLambda;
import app.data.StartValueLambda;
import app.bridge.ErrorLoggingContinuation;
import app.fetch.RepositoryDispatch;
import app.fetch.SearchDependencies;
import app.ui.compose3.ScreenComposables;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class CollectStateLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SearchDependencies $store;

    public CollectStateLambda(SearchDependencies searchDependencies, Continuation continuation) {
        super(2, continuation);
        this.$store = searchDependencies;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Nothing is stored from the argument, so each user gets an identical flow.
        return new CollectStateLambda(this.$store, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CollectStateLambda) create((UserEntity) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScreenComposables.throwIfFailure(obj);
        // dependencyFour must be a RepositoryDispatch or the cast throws ClassCastException.
        RepositoryDispatch repositoryDispatch = (RepositoryDispatch) this.$store.dependencyFour;
        // The repository passed into RepositoryUpdateLambda is the one whose dispatcher is applied
        // on the next line.
        TransformFlow transformFlow = new TransformFlow(new BlockFlow(new StartValueLambda(1, null)), new RepositoryUpdateLambda(repositoryDispatch.repository, null), 1);
        // The CatchingFlow is built before flowOn is applied, so the dispatcher is set on the
        // chain that already includes it.
        return FlowUtils.flowOn(new CatchingFlow(transformFlow, new ErrorLoggingContinuation(3, 7, null)), repositoryDispatch.dispatcher);
    }
}
