/*
 * Suspend lambda that takes a Boolean and writes it into the comment view model's state through
 * updateStateSilently, wrapped in a StateUpdater with selector 25. invoke builds a fresh instance
 * with create, which unboxes the argument into enabled, then runs invokeSuspend once with Unit.
 * Nothing in the body suspends, so it finishes in the same call and returns Unit.
 */
package app.timeline2;

import app.bridge.StateUpdater;
import app.ui.compose3.ScreenComposables;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class BooleanStateContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
   public boolean enabled;
   public final CommentInteractionsViewModel commentViewModel;

   public BooleanStateContinuation(CommentInteractionsViewModel commentViewModel, Continuation completion) {
      super(2, completion);
      this.commentViewModel = commentViewModel;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      BooleanStateContinuation continuation = new BooleanStateContinuation(this.commentViewModel, completion);
      // Unboxing throws ClassCastException for a value that is not a Boolean, and
      // NullPointerException for null.
      continuation.enabled = ((Boolean)value).booleanValue();
      return continuation;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      boolean flag = ((Boolean)value).booleanValue();
      return ((BooleanStateContinuation)this.create(flag, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ScreenComposables.throwIfFailure(result);
      this.commentViewModel.updateStateSilently(new StateUpdater(this.enabled, 25));
      return Unit.INSTANCE;
   }
}
