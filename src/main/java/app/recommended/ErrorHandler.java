/*
 * Flow error handler for the recommended-playlists view model with two behaviours chosen by id: id
 * 0 turns the error into a failure message in the UI state, and any other id logs it under the
 * view model's tag. invoke builds a fresh handler with the same id and view model, stores the
 * caught throwable in it, and runs its body at once with Unit.
 */
package app.recommended;

import app.bookmarks.ValueStateUpdate;
import app.main.AppLogger;
import app.services.AppServices;
import app.ui.compose3.ScreenComposables;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

public final class ErrorHandler extends SuspendLambda implements Function3<Object, Object, Object, Object> {
   /**
    * Set by invoke on the fresh instance before invokeSuspend reads it.
    */
   public Throwable error;
   public final int id;
   public final RecommendedPlaylistsViewModel viewModel;

   public ErrorHandler(RecommendedPlaylistsViewModel viewModel, Continuation completion, int id) {
      super(3, completion);
      this.id = id;
      this.viewModel = viewModel;
   }

   public final Object invoke(Object collector, Object throwable, Object continuation) {
      Throwable error = (Throwable)throwable;
      Continuation completion = (Continuation)continuation;
      // Every id other than 0 takes the logging branch, so ids 1 and 5 behave alike.
      switch(this.id) {
      case 0:
         ErrorHandler stateHandler = new ErrorHandler(this.viewModel, completion, 0);
         stateHandler.error = error;
         return stateHandler.invokeSuspend(Unit.INSTANCE);
      default:
         ErrorHandler logHandler = new ErrorHandler(this.viewModel, completion, 1);
         logHandler.error = error;
         return logHandler.invokeSuspend(Unit.INSTANCE);
      }
   }

   public final Object invokeSuspend(Object result) {
      Unit unit = Unit.INSTANCE;
      final RecommendedPlaylistsViewModel model = this.viewModel;
      switch(this.id) {
      case 0:
         ScreenComposables.throwIfFailure(result);
         // The view model maps the throwable to a message id, which goes into the state update
         // together with the fixed argument 7.
         int message = model.commonFailureMessage(this.error);
         model.updateStateInternal(false, new ValueStateUpdate(message, 7));
         return unit;
      default:
         ScreenComposables.throwIfFailure(result);
         Throwable error = this.error;
         AppServices.logger();
         // Logs under the view model's tag with the throwable attached, after a failed resume was
         // rethrown.
         AppLogger.Companion.error(model.tag, "requestNotificationPermission: ", error);
         return unit;
      }
   }
}
