/*
 * Error handler for a playlist subscription toggle, invoked with a collector, the Throwable and a
 * continuation. On failure it reverts the feed selection by calling selectFeedsByFilter with the
 * opposite of the requested subscribe flag. It then stores a common failure message in state,
 * choosing the reducer selector from notifyOnFailure. invoke copies every captured field into a
 * new instance, sets error on it and runs it.
 */
package app.timeline2;

import app.action.StateReducer;
import app.actions.TogglePlaylistSubscription;
import app.timeline.model.TimelineType;
import app.ui.compose3.ScreenComposables;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.FlowCollector;

public final class ErrorHandlingContinuation extends SuspendLambda implements Function3<Object, Object, Object, Object> {
   public Throwable error;

   public final TimelineFeedViewModel viewModel;

   public final TimelineType callback;
   public final String targetId;
   public final TogglePlaylistSubscription state;
   public final boolean notifyOnFailure;

   public ErrorHandlingContinuation(TimelineFeedViewModel viewModel, String targetId, TogglePlaylistSubscription state, TimelineType callback, boolean notifyOnFailure, Continuation completion) {
      super(3, completion);
      this.viewModel = viewModel;
      this.targetId = targetId;
      this.state = state;
      this.callback = callback;
      this.notifyOnFailure = notifyOnFailure;
   }

   @Override
   public final Object invoke(Object collector, Object cause, Object completion) {
      FlowCollector flowCollector = (FlowCollector)collector;
      Throwable throwable = (Throwable)cause;
      Continuation continuation = (Continuation)completion;
      TogglePlaylistSubscription subscription = this.state;
      TimelineType filter = this.callback;
      boolean notify = this.notifyOnFailure;
      // Captured fields are passed on unchanged, so only error differs between the receiver and
      // the new handler.
      ErrorHandlingContinuation handler = new ErrorHandlingContinuation(this.viewModel, this.targetId, subscription, filter, notify, continuation);
      handler.error = throwable;
      return handler.invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ScreenComposables.throwIfFailure(result);
      Throwable cause = this.error;
      // XOR with true negates the flag: a failed subscribe (true) re-selects with false, and a
      // failed unsubscribe (false) re-selects with true.
      boolean revertedSubscribe = this.state.subscribe ^ true;
      String id = this.targetId;
      TimelineType filter = this.callback;
      TimelineFeedViewModel model = this.viewModel;
      SelectFeedsByFilterKt.selectFeedsByFilter(model, id, revertedSubscribe, filter);
      StateReducer reducer;
      // notifyOnFailure true gives reducer selector 28 and false gives 27; the message is the same
      // in both cases.
      if (this.notifyOnFailure) {
         reducer = new StateReducer(this.viewModel.commonFailureMessage(cause), 28);
      } else {
         reducer = new StateReducer(this.viewModel.commonFailureMessage(cause), 27);
      }
      model.updateStateInternal(false, reducer);
      return Unit.INSTANCE;
   }
}
