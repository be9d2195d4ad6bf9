/*
 * Suspend callback driven by a boolean. True runs the supplied ActionDispatcher, while false
 * applies a StateReducer built with 22 to the view model instead. It returns Unit in a single
 * step.
 */
package app.playlist2;

import app.main.StateReducer;
import app.ui.compose.ActionDispatcher;
import app.ui.compose3.ScreenComposables;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ToggleSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Copied from the Boolean given to create, so each invoke produces an instance with its own
    * flag.
    */
   public boolean enabled;
   public final ActionDispatcher onToggle;
   public final CommentsDialogViewModel viewModel;

   public ToggleSuspend(ActionDispatcher onToggle, CommentsDialogViewModel viewModel, Continuation cont) {
      super(2, cont);
      this.onToggle = onToggle;
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      ToggleSuspend lambda = new ToggleSuspend(this.onToggle, this.viewModel, completion);
      lambda.enabled = (Boolean)value;
      return lambda;
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      // Unboxing here means a null value throws NullPointerException before any instance is
      // created. The flag is boxed again when it is passed to create.
      boolean flag = ((Boolean)value).booleanValue();
      return ((ToggleSuspend)create(flag, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ScreenComposables.throwIfFailure(result);
      // The two outcomes exclude each other: true does not change view-model state here, and false
      // does not call onToggle.
      if (this.enabled) {
         this.onToggle.invoke();
      } else {
         StateReducer reducer = new StateReducer(22);
         this.viewModel.updateStateQuietly(reducer);
      }

      return Unit.INSTANCE;
   }
}
