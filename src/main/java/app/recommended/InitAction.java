/*
 * Coroutine body that, when run, applies a SearchReducer built with argument 7 to the
 * recommended-playlists view model through updateStateQuietly. create makes a new instance for
 * each continuation holding the same view model, and invoke runs it at once with Unit.
 */
package app.recommended;

import app.search.SearchReducer;
import app.ui.compose3.ScreenComposables;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class InitAction extends SuspendLambda implements Function2<Object, Object, Object> {
   public final RecommendedPlaylistsViewModel viewModel;

   public InitAction(RecommendedPlaylistsViewModel viewModel, Continuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
   }

   public final Continuation create(Object value, Continuation completion) {
      return new InitAction(this.viewModel, completion);
   }

   public final Object invoke(Object value, Object continuation) {
      return ((InitAction)this.create(value, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   public final Object invokeSuspend(Object result) {
      // A failed resume result is rethrown before the state is touched.
      ScreenComposables.throwIfFailure(result);
      RecommendedPlaylistsViewModel model = this.viewModel;
      model.updateStateQuietly(new SearchReducer(7));
      return Unit.INSTANCE;
   }
}
