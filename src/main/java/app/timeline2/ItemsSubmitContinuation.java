/*
 * Suspend lambda that forwards a List to the timeline view model as a NotificationsStateUpdate
 * with selector 9 through updateStateQuietly. It matches ItemsDispatchContinuation except for that
 * selector. create captures the list in items and invokeSuspend reads it.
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

public final class ItemsSubmitContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object items;

   public final TimelineFeedViewModel viewModel;

   public ItemsSubmitContinuation(TimelineFeedViewModel viewModel, Continuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      ItemsSubmitContinuation continuation = new ItemsSubmitContinuation(this.viewModel, completion);
      // items is set on the new instance rather than on this one, so the receiver can be invoked
      // again with another list.
      continuation.items = value;
      return continuation;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      return ((ItemsSubmitContinuation)this.create((List)value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ScreenComposables.throwIfFailure(result);
      this.viewModel.updateStateQuietly(new NotificationsStateUpdate((List)this.items, 9));
      return Unit.INSTANCE;
   }
}
