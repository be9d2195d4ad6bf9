/*
 * Error handler for comment-interaction flows, called with a collector, a Throwable and a
 * continuation, in the shape of a Flow catch action. The mode field picks the reaction: mode 0
 * turns the error into a common failure message stored in view-model state, and any other mode
 * only logs it under the isGuestUser tag. invoke copies the mode into a fresh instance that holds
 * the error, then runs it at once.
 */
package app.timeline2;

import app.action.StateReducer;
import app.common.BaseViewModel;
import app.main.AppLogger;
import app.services.AppServices;
import app.ui.compose3.ScreenComposables;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.FlowCollector;

public final class CommentErrorContinuation extends SuspendLambda implements Function3<Object, Object, Object, Object> {
   public Throwable error;
   // 0 shows the failure in the UI state, any other value only logs it
   public final int mode;
   public final CommentInteractionsViewModel commentViewModel;

   public CommentErrorContinuation(CommentInteractionsViewModel commentViewModel, Continuation completion, int mode) {
      super(3, completion);
      this.mode = mode;
      this.commentViewModel = commentViewModel;
   }

   @Override
   public final Object invoke(Object collector, Object cause, Object completion) {
      FlowCollector flowCollector = (FlowCollector)collector;
      Throwable throwable = (Throwable)cause;
      Continuation continuation = (Continuation)completion;
      CommentErrorContinuation handler;
      // Any mode other than 0 is stored as 1 in the new instance, and invokeSuspend handles 1 in
      // its default branch.
      switch (this.mode) {
      case 0:
         handler = new CommentErrorContinuation(this.commentViewModel, continuation, 0);
         handler.error = throwable;
         return handler.invokeSuspend(Unit.INSTANCE);
      default:
         handler = new CommentErrorContinuation(this.commentViewModel, continuation, 1);
         handler.error = throwable;
         return handler.invokeSuspend(Unit.INSTANCE);
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended;
      Unit unit = Unit.INSTANCE;
      BaseViewModel model = this.commentViewModel;
      Throwable cause;
      switch (this.mode) {
      case 0:
         suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         ScreenComposables.throwIfFailure(result);
         cause = this.error;
         // The state message comes from commonFailureMessage of the stored cause; the logging
         // branch below leaves state untouched.
         model.updateStateInternal(false, new StateReducer(model.commonFailureMessage(cause), 26));
         return unit;
      default:
         suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         ScreenComposables.throwIfFailure(result);
         cause = this.error;
         Lazy lazyLogger = AppLogger.lazyInstance;
         AppServices.getLogger();
         // The cause goes to the logger as its own argument rather than being joined into the
         // message text, and the method returns Unit without changing state.
         AppLogger.Companion.errorWithThrowable("CommentInteractionsViewModel", "isGuestUser: ", cause);
         return unit;
      }
   }
}
