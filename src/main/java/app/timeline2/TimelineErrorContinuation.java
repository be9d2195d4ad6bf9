/*
 * Shared error handler for timeline feed operations, invoked with a collector, the thrown cause
 * and a continuation. The mode chooses one of ten reactions. Modes 0 and 1 show a failure in state
 * unless the cause is a CancellationException, and modes 2 to 7 only log under an operation tag.
 * Mode 8 and every other value write a common failure message into state. invoke copies the mode
 * into a fresh instance, stores the cause in error and runs it straight away.
 */
package app.timeline2;

import app.action.StateReducer;
import app.common.BaseViewModel;
import app.main.AppLogger;
import app.services.AppServices;
import app.ui.compose3.ScreenComposables;
import java.util.concurrent.CancellationException;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.FlowCollector;

public final class TimelineErrorContinuation extends SuspendLambda implements Function3<Object, Object, Object, Object> {
   /**
    * invoke sets this on the fresh handler before invokeSuspend reads it.
    */
   public Throwable error;
   // selects which timeline operation's failure this handler reports
   public final int mode;
   public final TimelineFeedViewModel viewModel;

   public TimelineErrorContinuation(TimelineFeedViewModel viewModel, Continuation completion, int mode) {
      super(3, completion);
      this.mode = mode;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object collector, Object cause, Object completion) {
      FlowCollector flowCollector = (FlowCollector)collector;
      Throwable throwable = (Throwable)cause;
      Continuation continuation = (Continuation)completion;
      TimelineErrorContinuation handler;
      // Each case only rebuilds the handler with its own mode; values outside 0 to 8, negative
      // ones included, are stored as 9, which invokeSuspend handles in its default branch.
      switch (this.mode) {
      case 0:
         handler = new TimelineErrorContinuation(this.viewModel, continuation, 0);
         handler.error = throwable;
         return handler.invokeSuspend(Unit.INSTANCE);
      case 1:
         handler = new TimelineErrorContinuation(this.viewModel, continuation, 1);
         handler.error = throwable;
         return handler.invokeSuspend(Unit.INSTANCE);
      case 2:
         handler = new TimelineErrorContinuation(this.viewModel, continuation, 2);
         handler.error = throwable;
         return handler.invokeSuspend(Unit.INSTANCE);
      case 3:
         handler = new TimelineErrorContinuation(this.viewModel, continuation, 3);
         handler.error = throwable;
         return handler.invokeSuspend(Unit.INSTANCE);
      case 4:
         handler = new TimelineErrorContinuation(this.viewModel, continuation, 4);
         handler.error = throwable;
         return handler.invokeSuspend(Unit.INSTANCE);
      case 5:
         handler = new TimelineErrorContinuation(this.viewModel, continuation, 5);
         handler.error = throwable;
         return handler.invokeSuspend(Unit.INSTANCE);
      case 6:
         handler = new TimelineErrorContinuation(this.viewModel, continuation, 6);
         handler.error = throwable;
         return handler.invokeSuspend(Unit.INSTANCE);
      case 7:
         handler = new TimelineErrorContinuation(this.viewModel, continuation, 7);
         handler.error = throwable;
         return handler.invokeSuspend(Unit.INSTANCE);
      case 8:
         handler = new TimelineErrorContinuation(this.viewModel, continuation, 8);
         handler.error = throwable;
         return handler.invokeSuspend(Unit.INSTANCE);
      default:
         handler = new TimelineErrorContinuation(this.viewModel, continuation, 9);
         handler.error = throwable;
         return handler.invokeSuspend(Unit.INSTANCE);
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended;
      Unit unit = Unit.INSTANCE;
      // model is the same view model typed as BaseViewModel; in modes 0 and 1 its currentState is
      // cast to TimelineFeedUIState.
      BaseViewModel model = this.viewModel;
      Throwable cause;
      Lazy lazyLogger;
      switch (this.mode) {
      case 0:
         suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         ScreenComposables.throwIfFailure(result);
         cause = this.error;
         // A CancellationException leaves state unchanged; on the JVM the coroutine cancellation
         // exception is this same class, so cancelled collections show no error.
         if (!(cause instanceof CancellationException)) {
            // With no following feeds the state gets commonFailureMessage, otherwise
            // actionFailureMessage. For example, an empty followingsFeeds list picks the common
            // message and a list with one feed picks the action message.
            if (((TimelineFeedUIState)model.currentState()).followingsFeeds.isEmpty()) {
               model.updateStateInternal(false, new IntStateUpdate(model.commonFailureMessage(cause), 0));
            } else {
               model.updateStateInternal(false, new IntStateUpdate(model.actionFailureMessage(cause), 0));
            }
         }

         return unit;
      case 1:
         suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         ScreenComposables.throwIfFailure(result);
         cause = this.error;
         if (!(cause instanceof CancellationException)) {
            // This is the same choice as mode 0, but the message goes into a StateReducer with
            // selector 29 instead of an IntStateUpdate with 0.
            if (((TimelineFeedUIState)model.currentState()).followingsFeeds.isEmpty()) {
               model.updateStateInternal(false, new StateReducer(model.commonFailureMessage(cause), 29));
            } else {
               model.updateStateInternal(false, new StateReducer(model.actionFailureMessage(cause), 29));
            }
         }

         return unit;
      case 2:
         suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         ScreenComposables.throwIfFailure(result);
         cause = this.error;
         lazyLogger = AppLogger.lazyInstance;
         AppServices.getLogger();
         // Only the cause's string form is logged here; the throwable itself is not passed to the
         // logger.
         AppLogger.Companion.error("TimelineFeedViewModel", "getUnreadNotificationsCount: " + cause);
         return unit;
      case 3:
         suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         ScreenComposables.throwIfFailure(result);
         cause = this.error;
         lazyLogger = AppLogger.lazyInstance;
         AppServices.getLogger();
         // Modes 3 to 6 differ only in the tag text and pass the cause to errorWithThrowable, and
         // none of them change state.
         AppLogger.Companion.errorWithThrowable("TimelineFeedViewModel", "interactWithComment: ", cause);
         return unit;
      case 4:
         suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         ScreenComposables.throwIfFailure(result);
         cause = this.error;
         lazyLogger = AppLogger.lazyInstance;
         AppServices.getLogger();
         AppLogger.Companion.errorWithThrowable("TimelineFeedViewModel", "isGuestUser: ", cause);
         return unit;
      case 5:
         suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         ScreenComposables.throwIfFailure(result);
         cause = this.error;
         lazyLogger = AppLogger.lazyInstance;
         AppServices.getLogger();
         AppLogger.Companion.errorWithThrowable("TimelineFeedViewModel", "observeConnection: ", cause);
         return unit;
      case 6:
         suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         ScreenComposables.throwIfFailure(result);
         cause = this.error;
         lazyLogger = AppLogger.lazyInstance;
         AppServices.getLogger();
         AppLogger.Companion.errorWithThrowable("TimelineFeedViewModel", "onFeedEpisodeContextAction: ", cause);
         return unit;
      case 7:
         suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         ScreenComposables.throwIfFailure(result);
         cause = this.error;
         // Mode 7 prints the stack trace to standard error, then logs the cause's text.
         cause.printStackTrace();
         lazyLogger = AppLogger.lazyInstance;
         AppServices.getLogger();
         AppLogger.Companion.error("TimelineFeedViewModel", "onFollowClicked() error: " + cause);
         return unit;
      case 8:
         suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         ScreenComposables.throwIfFailure(result);
         // Mode 8 has no cancellation check, so any cause, CancellationException included, becomes
         // a common failure message with IntStateUpdate selector 4.
         model.updateStateInternal(false, new IntStateUpdate(model.commonFailureMessage(this.error), 4));
         return unit;
      default:
         suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         ScreenComposables.throwIfFailure(result);
         // Reached for mode 9, the value invoke stores for every mode outside 0 to 8; it matches
         // mode 8 except for selector 5.
         model.updateStateInternal(false, new IntStateUpdate(model.commonFailureMessage(this.error), 5));
         return unit;
      }
   }
}
