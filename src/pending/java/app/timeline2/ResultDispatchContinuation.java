/*
 * Suspend lambda that turns a TimelineFeeds value into whatever TimelineFeedViewModel.toFeedState
 * returns for this view model, and makes that the lambda's result instead of Unit. create keeps
 * the argument in result, invoke casts it to TimelineFeeds, and invokeSuspend passes it on after
 * the resume check.
 */
package app.timeline2;

import app.timeline.TimelineFeeds;
import app.ui.compose3.ScreenComposables;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ResultDispatchContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object result;

   public final TimelineFeedViewModel viewModel;

   public ResultDispatchContinuation(TimelineFeedViewModel viewModel, Continuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      ResultDispatchContinuation continuation = new ResultDispatchContinuation(this.viewModel, completion);
      continuation.result = value;
      return continuation;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      return ((ResultDispatchContinuation)this.create((TimelineFeeds)value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object outcome) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ScreenComposables.throwIfFailure(outcome);
      // The converted value is returned as the lambda's output, so callers receive the feed state
      // rather than Unit.
      return TimelineFeedViewModel.toFeedState(this.viewModel, (TimelineFeeds)this.result);
   }
}
