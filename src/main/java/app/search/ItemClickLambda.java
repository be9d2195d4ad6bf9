/*
 * Coroutine block invoked with a SortedHomeSections value. create stores that value in item, and
 * invokeSuspend then pushes it into the SearchDiscoverViewModel state as a HomeSectionsReducer
 * with the integer 0, through updateStateQuietly, completing with Unit.
 */
package app.search;

import app.common.BaseViewModel;
import app.home.sections2.SortedHomeSections;
import app.ui.compose3.ScreenComposables;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ItemClickLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object item;
    public final SearchDiscoverViewModel viewModel;

    public ItemClickLambda(SearchDiscoverViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ItemClickLambda itemClickLambda = new ItemClickLambda(this.viewModel, continuation);
        // item must be set before invokeSuspend runs, because the body reads and casts it. invoke
        // guarantees this by always building the new instance through create.
        itemClickLambda.item = obj;
        return itemClickLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not a SortedHomeSections fails this cast, so no state change
        // happens.
        return ((ItemClickLambda) create((SortedHomeSections) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScreenComposables.throwIfFailure(result);
        SortedHomeSections sortedHomeSections = (SortedHomeSections) this.item;
        BaseViewModel model = this.viewModel;
        // The reducer receives the sections object exactly as passed in. No check is made here, so
        // a null item reaches HomeSectionsReducer unchanged.
        model.updateStateQuietly(new HomeSectionsReducer(sortedHomeSections, 0));
        return Unit.INSTANCE;
    }
}
