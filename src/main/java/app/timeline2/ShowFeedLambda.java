/*
 * Suspend lambda started with a FlowCollector2 that it ignores. It applies MixedStateUpdate(4) to
 * TimelineFeedViewModel through updateStateQuietly. Each invoke builds a fresh copy holding only
 * the view model, runs it once and returns Unit.
 */
package app.timeline2;

import app.common.flow.FlowCollector2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.ui.compose3.ScreenComposables;

public final class ShowFeedLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TimelineFeedViewModel viewModel;

    public ShowFeedLambda(TimelineFeedViewModel timelineFeedViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = timelineFeedViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowFeedLambda(this.viewModel, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The collector is only cast, not stored, so a non-FlowCollector2 argument throws
        // ClassCastException.
        ShowFeedLambda showFeedLambda = (ShowFeedLambda) create((FlowCollector2) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        showFeedLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ScreenComposables.throwIfFailure(obj);
        this.viewModel.updateStateQuietly(new MixedStateUpdate(4));
        return Unit.INSTANCE;
    }
}
