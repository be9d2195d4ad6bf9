/*
 * Reacts to a Unit signal by updating the RssFeedViewModel state with false and a SearchReducer
 * built from 28, without suspending.
 */
package app.rssfeed;

import kotlin.coroutines.Continuation;
import app.search.SearchReducer;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class FeedRefreshCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RssFeedViewModel viewModel;

    public FeedRefreshCoroutine(RssFeedViewModel rssFeedViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = rssFeedViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The incoming value is not kept; only the view model carries over into the new instance.
        return new FeedRefreshCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((FeedRefreshCoroutine) create((Unit) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if resumed with a failure; invoke passes Unit, so execution proceeds straight
        // to the update.
        ResultKt.throwOnFailure(obj);
        this.viewModel.updateState(false, new SearchReducer(28));
        return Unit.INSTANCE;
    }
}
