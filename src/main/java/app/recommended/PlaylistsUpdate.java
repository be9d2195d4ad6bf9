/*
 * Per-emission step for the playlists flow: create stores each emitted list in a fresh instance,
 * and invokeSuspend hands it to the view model as a ListStateUpdater with argument 13 through
 * updateStateInternal.
 */
package app.recommended;

import app.playlist2.ListStateUpdater;
import app.ui.compose3.ScreenComposables;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class PlaylistsUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Holds the emitted list; only create sets it, so invokeSuspend must run on an instance made by
    * create.
    */
   public Object items;
   public final RecommendedPlaylistsViewModel viewModel;

   public PlaylistsUpdate(RecommendedPlaylistsViewModel viewModel, Continuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
   }

   public final Continuation create(Object value, Continuation completion) {
      PlaylistsUpdate update = new PlaylistsUpdate(this.viewModel, completion);
      update.items = value;
      return update;
   }

   public final Object invoke(Object value, Object continuation) {
      // The emitted value must be a List, or this cast throws.
      return ((PlaylistsUpdate)this.create((List)value, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   public final Object invokeSuspend(Object result) {
      ScreenComposables.throwIfFailure(result);
      List items = (List)this.items;
      RecommendedPlaylistsViewModel model = this.viewModel;
      // Passes false as the first argument, the same as ErrorHandler's state branch.
      model.updateStateInternal(false, new ListStateUpdater(items, 13));
      return Unit.INSTANCE;
   }
}
