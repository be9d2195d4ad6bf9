/*
 * Suspend callback that ignores its argument. Each time it runs, it applies a StateReducer built
 * with 24 to the view model through updateStateQuietly, completing in one step.
 */
package app.playlist2;

import app.main.StateReducer;
import app.ui.compose3.ScreenComposables;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

public final class SendDialogAction24 extends SuspendLambda implements Function2<Object, Object, Object> {
   public final CommentsDialogViewModel viewModel;

   public SendDialogAction24(CommentsDialogViewModel viewModel, Continuation cont) {
      super(2, cont);
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // The value argument is dropped. Only the view model and the new completion carry over, so
      // an instance holds no per-call data.
      return new SendDialogAction24(this.viewModel, completion);
   }

   @Override
   public final Object invoke(Object collector, Object continuation) {
      // The argument is cast to FlowCollector, so anything else throws ClassCastException before
      // create discards it.
      return ((SendDialogAction24)create((FlowCollector)collector, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ScreenComposables.throwIfFailure(result);
      StateReducer reducer = new StateReducer(24);
      this.viewModel.updateStateQuietly(reducer);
      return Unit.INSTANCE;
   }
}
