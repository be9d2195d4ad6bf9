/*
 * Coroutine body that calls the view model's songsCache provider and returns whatever that call
 * returns as the coroutine's result. create builds a fresh instance with the same view model for
 * each continuation, and invoke runs it at once.
 */
package app.recommended;

import app.ui.compose3.ScreenComposables;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class RefreshAction extends SuspendLambda implements Function2<Object, Object, Object> {
   public final RecommendedPlaylistsViewModel viewModel;

   public RefreshAction(RecommendedPlaylistsViewModel viewModel, Continuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
   }

   public final Continuation create(Object value, Continuation completion) {
      return new RefreshAction(this.viewModel, completion);
   }

   public final Object invoke(Object value, Object continuation) {
      return ((RefreshAction)this.create(value, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   public final Object invokeSuspend(Object result) {
      // A failed resume result is rethrown before the provider is called.
      ScreenComposables.throwIfFailure(result);
      return this.viewModel.songsCache.invoke();
   }
}
