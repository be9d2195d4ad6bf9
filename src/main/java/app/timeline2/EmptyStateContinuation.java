/*
 * Suspend lambda that takes a FlowCollector and a continuation and, when run, applies
 * MixedStateUpdate(3) to the timeline view model state through updateStateQuietly. Nothing is ever
 * emitted to the collector.
 */
package app.timeline2;

import app.ui.compose3.ScreenComposables;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

public final class EmptyStateContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
   public final TimelineFeedViewModel viewModel;

   public EmptyStateContinuation(TimelineFeedViewModel viewModel, Continuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // The collector is not kept; each run needs only the view model.
      return new EmptyStateContinuation(this.viewModel, completion);
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      // A fresh instance is built for each call, so one lambda object can be reused across
      // collections.
      return ((EmptyStateContinuation)this.create((FlowCollector)value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ScreenComposables.throwIfFailure(result);
      this.viewModel.updateStateQuietly(new MixedStateUpdate(3));
      return Unit.INSTANCE;
   }
}
