/*
 * Suspend lambda run with Unit that applies a StateReducer with selector 22 to the comment view
 * model through updateStateQuietly, but only when the captured ToggleUserFollowParams has
 * shouldFollow set. When shouldFollow is false it returns Unit and leaves state untouched.
 */
package app.timeline2;

import app.episode.StateReducer;
import app.follow2.ToggleUserFollowParams;
import app.ui.compose3.ScreenComposables;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ConditionalRefreshContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
   public final ToggleUserFollowParams settings;
   public final CommentInteractionsViewModel commentViewModel;

   public ConditionalRefreshContinuation(ToggleUserFollowParams settings, CommentInteractionsViewModel commentViewModel, Continuation completion) {
      super(2, completion);
      this.settings = settings;
      this.commentViewModel = commentViewModel;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // The Unit argument is discarded; settings and the view model carry over to the fresh
      // instance unchanged.
      return new ConditionalRefreshContinuation(this.settings, this.commentViewModel, completion);
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      return ((ConditionalRefreshContinuation)this.create((Unit)value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ScreenComposables.throwIfFailure(result);
      if (this.settings.shouldFollow) {
         this.commentViewModel.updateStateQuietly(new StateReducer(22));
      }
      return Unit.INSTANCE;
   }
}
