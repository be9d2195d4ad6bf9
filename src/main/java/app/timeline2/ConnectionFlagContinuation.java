/*
 * Suspend lambda that, each time it is invoked with Unit, writes the enabled flag fixed at
 * construction into the timeline view model's state. It does this through updateStateQuietly and a
 * StateUpdater with selector 28.
 */
package app.timeline2;

import app.bridge.StateUpdater;
import app.ui.compose3.ScreenComposables;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ConnectionFlagContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
   public final TimelineFeedViewModel viewModel;
   public final boolean enabled;

   public ConnectionFlagContinuation(TimelineFeedViewModel viewModel, boolean enabled, Continuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
      this.enabled = enabled;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // The incoming value is ignored; each fresh instance reuses the captured enabled flag, so
      // repeated emissions write the same value.
      return new ConnectionFlagContinuation(this.viewModel, this.enabled, completion);
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      // The cast needs a Unit argument; anything else throws ClassCastException before state is
      // touched.
      return ((ConnectionFlagContinuation)this.create((Unit)value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ScreenComposables.throwIfFailure(result);
      this.viewModel.updateStateQuietly(new StateUpdater(this.enabled, 28));
      return Unit.INSTANCE;
   }
}
