/*
 * Suspend lambda that takes a List and hands it to the timeline view model's updateStateQuietly,
 * wrapped in a NotificationsStateUpdate with selector 5. create stores the argument in items on a
 * fresh instance and invokeSuspend reads it back. Nothing suspends, so the call finishes before it
 * returns Unit.
 */
package app.timeline2;

import app.notifications5.NotificationsStateUpdate;
import app.ui.compose3.ScreenComposables;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ItemsDispatchContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object items;

   public final TimelineFeedViewModel viewModel;

   public ItemsDispatchContinuation(TimelineFeedViewModel viewModel, Continuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      ItemsDispatchContinuation continuation = new ItemsDispatchContinuation(this.viewModel, completion);
      continuation.items = value;
      return continuation;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      // A non-List argument fails this cast with ClassCastException before any state changes,
      // while null passes the cast.
      return ((ItemsDispatchContinuation)this.create((List)value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ScreenComposables.throwIfFailure(result);
      this.viewModel.updateStateQuietly(new NotificationsStateUpdate((List)this.items, 5));
      return Unit.INSTANCE;
   }
}
