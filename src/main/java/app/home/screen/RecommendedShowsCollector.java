/*
 * Receives each list of recommended shows and writes it into RecommendedShowsViewModel's state
 * through a ListStateUpdater. create captures the list in argument. invoke builds a fresh instance
 * and runs invokeSuspend at once, returning Unit without suspending. Each emission therefore gets
 * its own instance.
 */
package app.home.screen;

import java.util.List;
import app.playlist2.ListStateUpdater;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class RecommendedShowsCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object argument;

    public final RecommendedShowsViewModel viewModel;

    public RecommendedShowsCollector(RecommendedShowsViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        RecommendedShowsCollector recommendedShowsCollector = new RecommendedShowsCollector(viewModel, continuation);
        recommendedShowsCollector.argument = value;
        return recommendedShowsCollector;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // A first argument that is not a List throws ClassCastException before anything is
        // created. A null passes the cast.
        RecommendedShowsCollector recommendedShowsCollector = (RecommendedShowsCollector) create((List) object, (Continuation) object2);
        Unit unit = Unit.INSTANCE;
        recommendedShowsCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here, so the state is not updated in that case.
        ResultKt.throwOnFailure(object);

        List shows = (List) argument;


        // The list is handed on exactly as received; this class neither copies nor filters it.
        viewModel.updateStateQuietly(new ListStateUpdater(shows, 23));


        return Unit.INSTANCE;
    }

}
