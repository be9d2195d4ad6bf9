/*
 * Suspend callback that receives a PlaylistItem and applies an ActionLambda built from that item
 * and 12 to the view model via updateStateQuietly. It completes without suspending.
 */
package app.playlist2;

import app.main.ActionLambda;
import app.playlist.PlaylistItem;
import app.ui.compose3.ScreenComposables;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class CollectItemSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Set by create without a cast. invoke has already checked that it is a PlaylistItem, and
    * invokeSuspend casts it back.
    */
   public Object item;
   public final CommentsDialogViewModel viewModel;

   public CollectItemSuspend(CommentsDialogViewModel viewModel, Continuation cont) {
      super(2, cont);
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      CollectItemSuspend lambda = new CollectItemSuspend(this.viewModel, completion);
      lambda.item = value;
      return lambda;
   }

   @Override
   public final Object invoke(Object item, Object continuation) {
      // Each call builds a new instance through create, so the item belongs to that call alone. An
      // argument that is not a PlaylistItem throws ClassCastException here.
      return ((CollectItemSuspend)create((PlaylistItem)item, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ScreenComposables.throwIfFailure(result);
      PlaylistItem playlistItem = (PlaylistItem)this.item;
      ActionLambda action = new ActionLambda(playlistItem, 12);
      this.viewModel.updateStateQuietly(action);
      return Unit.INSTANCE;
   }
}
