/*
 * Suspend callback that receives a UserProfile but does not read it. Each time it runs, it applies
 * a StateReducer built with 27 to the view model through updateStateQuietly, completing in one
 * step.
 */
package app.playlist2;

import app.json.UserProfile;
import app.main.StateReducer;
import app.ui.compose3.ScreenComposables;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SendDialogAction27 extends SuspendLambda implements Function2<Object, Object, Object> {
   public final CommentsDialogViewModel viewModel;

   public SendDialogAction27(CommentsDialogViewModel viewModel, Continuation cont) {
      super(2, cont);
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // The profile passed in is dropped. Only the view model and the new completion carry over to
      // the new instance.
      return new SendDialogAction27(this.viewModel, completion);
   }

   @Override
   public final Object invoke(Object profile, Object continuation) {
      // The argument is cast to UserProfile, so anything else throws ClassCastException before
      // create discards it.
      return ((SendDialogAction27)create((UserProfile)profile, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ScreenComposables.throwIfFailure(result);
      StateReducer reducer = new StateReducer(27);
      this.viewModel.updateStateQuietly(reducer);
      return Unit.INSTANCE;
   }
}
