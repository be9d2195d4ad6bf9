/*
 * Error handlers for the comments dialog view model, with one class covering six reactions chosen
 * by mode. invoke takes a FlowCollector, a Throwable and a continuation, copies the view model and
 * mode into a new instance that holds that throwable, and runs it at once. invokeSuspend then
 * either logs the error under the tag CommentsDialogViewModel or applies a state update to the
 * view model. No branch suspends, so each run completes in one invokeSuspend call and returns
 * Unit.
 */
package app.playlist2;

import app.common.BaseViewModel;
import app.services.AppServices;
import app.main.AppLogger;
import app.main.DispatchingLambda;
import app.main.StateReducer;
import app.main.ValueStateReducer;
import app.ui.compose3.ScreenComposables;
import java.util.concurrent.CancellationException;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.FlowCollector;

public final class CommentErrorLogger extends SuspendLambda implements Function3<Object, Object, Object, Object> {
   /**
    * Set only on the copy that invoke makes, just before invokeSuspend reads it. The instance that
    * receives invoke keeps its own value, so it can be invoked again for later failures.
    */
   public Throwable error;
   // Selects the error reaction; 5 is also used for any unknown value.
   public final int mode;
   public final CommentsDialogViewModel viewModel;

   public CommentErrorLogger(CommentsDialogViewModel viewModel, Continuation cont, int action) {
      // Arity 3 matches the three arguments that invoke accepts.
      super(3, cont);
      this.viewModel = viewModel;
      this.mode = action;
   }

   @Override
   public final Object invoke(Object collector, Object value, Object continuation) {
      // Cases 0 to 4 pass this.mode through unchanged, while the default branch passes 5. For
      // example, mode 9 yields a copy with mode 5, which then takes the default branch in
      // invokeSuspend.
      switch(this.mode) {
      case 0: {
         FlowCollector flowCollector = (FlowCollector)collector;
         Throwable failure = (Throwable)value;
         Continuation completion = (Continuation)continuation;
         CommentsDialogViewModel model = this.viewModel;
         CommentErrorLogger logger = new CommentErrorLogger(model, completion, 0);
         logger.error = failure;
         return logger.invokeSuspend(Unit.INSTANCE);
      }
      case 1: {
         FlowCollector flowCollector = (FlowCollector)collector;
         Throwable failure = (Throwable)value;
         Continuation completion = (Continuation)continuation;
         CommentsDialogViewModel model = this.viewModel;
         CommentErrorLogger logger = new CommentErrorLogger(model, completion, 1);
         logger.error = failure;
         return logger.invokeSuspend(Unit.INSTANCE);
      }
      case 2: {
         FlowCollector flowCollector = (FlowCollector)collector;
         Throwable failure = (Throwable)value;
         Continuation completion = (Continuation)continuation;
         CommentsDialogViewModel model = this.viewModel;
         CommentErrorLogger logger = new CommentErrorLogger(model, completion, 2);
         logger.error = failure;
         return logger.invokeSuspend(Unit.INSTANCE);
      }
      case 3: {
         FlowCollector flowCollector = (FlowCollector)collector;
         Throwable failure = (Throwable)value;
         Continuation completion = (Continuation)continuation;
         CommentsDialogViewModel model = this.viewModel;
         CommentErrorLogger logger = new CommentErrorLogger(model, completion, 3);
         logger.error = failure;
         return logger.invokeSuspend(Unit.INSTANCE);
      }
      case 4: {
         FlowCollector flowCollector = (FlowCollector)collector;
         Throwable failure = (Throwable)value;
         Continuation completion = (Continuation)continuation;
         CommentsDialogViewModel model = this.viewModel;
         CommentErrorLogger logger = new CommentErrorLogger(model, completion, 4);
         logger.error = failure;
         return logger.invokeSuspend(Unit.INSTANCE);
      }
      default: {
         FlowCollector flowCollector = (FlowCollector)collector;
         Throwable failure = (Throwable)value;
         Continuation completion = (Continuation)continuation;
         CommentsDialogViewModel model = this.viewModel;
         CommentErrorLogger logger = new CommentErrorLogger(model, completion, 5);
         logger.error = failure;
         return logger.invokeSuspend(Unit.INSTANCE);
      }
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Unit done = Unit.INSTANCE;
      // Used only by the state-changing branches 1, 2, 4 and default; the logging branches 0 and 3
      // do not touch view-model state.
      BaseViewModel model = this.viewModel;
      switch(this.mode) {
      case 0: {
         CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         // In every branch the resume result is checked before the stored error is read.
         ScreenComposables.throwIfFailure(result);
         Throwable failure = this.error;
         Lazy lazyLogger = AppLogger.lazyInstance;
         AppLogger logger = AppServices.appLogger();
         // Passes the throwable object itself, together with the message prefix
         // interactWithComment: , so the logger receives the full throwable rather than just its
         // text.
         AppLogger.Companion.errorWithThrowable("CommentsDialogViewModel", "interactWithComment: ", failure);
         return done;
      }
      case 1: {
         CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         ScreenComposables.throwIfFailure(result);
         // A CancellationException leaves state unchanged. Any other throwable applies the
         // StateReducer built with 25.
         if (!(this.error instanceof CancellationException)) {
            StateReducer reducer = new StateReducer(25);
            model.updateStateQuietly(reducer);
         }
         return done;
      }
      case 2: {
         CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         ScreenComposables.throwIfFailure(result);
         Throwable failure = this.error;
         // Unlike branch 1, no type is filtered here. The throwable itself goes into the
         // DispatchingLambda along with the view model, and that lambda becomes the state update.
         DispatchingLambda dispatching = new DispatchingLambda(5, model, failure);
         model.updateStateQuietly(dispatching);
         return done;
      }
      case 3: {
         CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         ScreenComposables.throwIfFailure(result);
         Throwable failure = this.error;
         Lazy lazyLogger = AppLogger.lazyInstance;
         AppLogger logger = AppServices.appLogger();
         StringBuilder builder = new StringBuilder("onSearchMentions: ");
         // Only the string form of the throwable is logged, because append(Object) goes through
         // String.valueOf. A null error therefore prints as null, and, unlike branch 0, no
         // throwable object reaches the logger.
         builder.append((Object)failure);
         String message = builder.toString();
         AppLogger.Companion.error("CommentsDialogViewModel", message);
         return done;
      }
      case 4: {
         CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         ScreenComposables.throwIfFailure(result);
         // The view model maps the throwable to an int message value, which the ValueStateReducer
         // built with 6 applies. updateWithDelayedReset receives true and a StateReducer built
         // with 14 as its second update.
         int messageRes = model.actionFailureMessage(this.error);
         ValueStateReducer valueReducer = new ValueStateReducer(messageRes, 6);
         StateReducer resetReducer = new StateReducer(14);
         model.updateWithDelayedReset(true, valueReducer, resetReducer);
         return done;
      }
      default: {
         CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         ScreenComposables.throwIfFailure(result);
         // Same sequence as branch 4, differing only in the constants: 5 for the value reducer and
         // 13 for the second reducer.
         int messageRes = model.actionFailureMessage(this.error);
         ValueStateReducer valueReducer = new ValueStateReducer(messageRes, 5);
         StateReducer resetReducer = new StateReducer(13);
         model.updateWithDelayedReset(true, valueReducer, resetReducer);
         return done;
      }
      }
   }
}
