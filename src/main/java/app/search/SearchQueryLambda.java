/*
 * Coroutine block invoked with a search query String. create stores the query in query, and
 * invokeSuspend pushes it into the SearchViewModel through updateStateInternal, wrapped in a
 * StateUpdate with the integer 10 and a false first argument.
 */
package app.search;

import app.main.StateUpdate;
import app.ui.compose3.ScreenComposables;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SearchQueryLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object query;
    public final SearchViewModel viewModel;

    public SearchQueryLambda(SearchViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SearchQueryLambda searchQueryLambda = new SearchQueryLambda(this.viewModel, continuation);
        // The query has to be stored here because invokeSuspend reads it. invoke always goes
        // through create, so each query gets its own fresh instance.
        searchQueryLambda.query = obj;
        return searchQueryLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not a String fails this cast before any state is touched.
        return ((SearchQueryLambda) create((String) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScreenComposables.throwIfFailure(result);
        Object query = this.query;

        // Unlike the other search blocks in this package, which call updateStateQuietly, this one
        // calls updateStateInternal with an explicit false flag. A null query is passed through
        // unchanged into StateUpdate.
        viewModel.updateStateInternal(false, new StateUpdate((String) query, 10));
        return Unit.INSTANCE;
    }
}
