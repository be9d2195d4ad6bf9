/*
 * One three-argument handler whose variant decides what to do with the Throwable given as the
 * second argument of invoke. Variants 0, 2 and 3 log it under the view model's tag, and variant 1
 * calls removeMusic(null) again. invoke builds a fresh instance holding the cause and runs it at
 * once, always returning Unit. The view model and RemovalCollector create one instance per stage,
 * each with its own variant.
 */
package app.prirara;

import app.services.AppServices;

import java.util.concurrent.CancellationException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

import app.main.AppLogger;

public final class RemovalErrorHandler extends SuspendLambda implements Function3<Object, Object, Object, Object> {
   public Throwable error;
   // 0: removal check failed, 1: countdown finished, 2: countdown failed, 3: episode loading failed
   public final int variant;
   public final RemoveMusicProgressViewModel viewModel;

   public RemovalErrorHandler(int variant, RemoveMusicProgressViewModel viewModel, Continuation continuation) {
      super(3, continuation);
      this.variant = variant;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object collector, Object cause, Object continuation) {
      RemovalErrorHandler handler = new RemovalErrorHandler(this.variant, this.viewModel, (Continuation) continuation);
      // The cause must be a Throwable or null; any other type fails this cast.
      handler.error = (Throwable) cause;
      handler.invokeSuspend(Unit.INSTANCE);
      return Unit.INSTANCE;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      RemoveMusicProgressViewModel viewModel = this.viewModel;
      switch (this.variant) {
         case 0:
            {
               ResultKt.throwOnFailure(result);
               Throwable error = this.error;
               AppServices.getLogger();
               // The error must not be null here, because its message is read directly.
               AppLogger.Companion.error(viewModel.tag(), "checkIfTheMusicIsRemoved: failed with " + error.getMessage());
               return Unit.INSTANCE;
            }
         case 1:
            {
               ResultKt.throwOnFailure(result);
               // check the removal again unless the countdown was cancelled
               if (!(this.error instanceof CancellationException)) {
                  // With a null argument, removeMusic reuses the episodeId from the current state
                  // and does nothing if that is null too.
                  viewModel.removeMusic(null);
               }
               return Unit.INSTANCE;
            }
         case 2:
            {
               ResultKt.throwOnFailure(result);
               Throwable error = this.error;
               AppServices.getLogger();
               // The whole Throwable is passed on, so this variant works with a null error as
               // well.
               AppLogger.Companion.exception(viewModel.tag(), "onMusicRemoveProcessing: ", error);
               return Unit.INSTANCE;
            }
         default:
            {
               ResultKt.throwOnFailure(result);
               Throwable error = this.error;
               AppServices.getLogger();
               AppLogger.Companion.error(viewModel.tag(), "playEpisode: failed with " + error.getMessage());
               return Unit.INSTANCE;
            }
      }
   }
}
