/*
 * Coroutine body that applies an ActionLambda, built from the view model with argument 18, to that
 * view model's state through updateStateQuietly. The value it is invoked with is ignored; create
 * only rebinds the same view model to a new continuation.
 */
package app.recommended;

import app.common.BaseViewModel;
import app.main.ActionLambda;
import app.ui.compose3.ScreenComposables;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ToggleCollector extends SuspendLambda implements Function2<Object, Object, Object> {
   public final RecommendedPlaylistsViewModel viewModel;

   public ToggleCollector(RecommendedPlaylistsViewModel viewModel, Continuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
   }

   public final Continuation create(Object value, Continuation completion) {
      return new ToggleCollector(this.viewModel, completion);
   }

   public final Object invoke(Object value, Object continuation) {
      return ((ToggleCollector)this.create(value, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   public final Object invokeSuspend(Object result) {
      // A failed resume result is rethrown before the state update.
      ScreenComposables.throwIfFailure(result);
      // Held as BaseViewModel because only base-class state methods are used here.
      BaseViewModel model = this.viewModel;
      model.updateStateQuietly(new ActionLambda(model, 18));
      return Unit.INSTANCE;
   }
}
