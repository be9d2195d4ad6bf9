/*
 * Suspend lambda that turns a TimelineFeeds value into the state returned by
 * TimelineFeedViewModel.toFeedState. create keeps the feeds on a fresh copy bound to the
 * continuation. invoke returns the mapped state, the same as MergePageLambda and
 * ProcessPageLambda.
 */
package app.timeline2;

import app.timeline.TimelineFeeds;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.ui.compose3.ScreenComposables;

public final class PageMergeLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final TimelineFeedViewModel viewModel;

    public PageMergeLambda(TimelineFeedViewModel timelineFeedViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = timelineFeedViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PageMergeLambda pageMergeLambda = new PageMergeLambda(this.viewModel, continuation);
        pageMergeLambda.value = obj;
        return pageMergeLambda;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((PageMergeLambda) create((TimelineFeeds) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ScreenComposables.throwIfFailure(obj);
        // invoke already checks the type. A value stored through create alone is cast here and
        // throws ClassCastException if it is not a TimelineFeeds.
        return TimelineFeedViewModel.toFeedState(this.viewModel, (TimelineFeeds) this.value);
    }
}
