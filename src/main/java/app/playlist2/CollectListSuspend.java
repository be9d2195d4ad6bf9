/*
 * Suspend callback that takes a list, wraps it in a ListStateUpdater built with 2, and passes that
 * to the view model's updateStateQuietly. It finishes in a single invokeSuspend step without
 * suspending.
 */
package app.playlist2;

import app.ui.compose3.ScreenComposables;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class CollectListSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Holds the list given to create. It stays typed as Object and is cast to List only when
    * invokeSuspend runs.
    */
   public Object items;
   public final CommentsDialogViewModel viewModel;

   public CollectListSuspend(CommentsDialogViewModel viewModel, Continuation cont) {
      super(2, cont);
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      CollectListSuspend lambda = new CollectListSuspend(this.viewModel, completion);
      lambda.items = value;
      return lambda;
   }

   @Override
   public final Object invoke(Object items, Object continuation) {
      // Each call goes through create, so a fresh instance carries this call's list and
      // completion. An argument that is not a List throws ClassCastException here.
      return ((CollectListSuspend)create((List)items, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ScreenComposables.throwIfFailure(result);
      List list = (List)this.items;
      ListStateUpdater updater = new ListStateUpdater(list, 2);
      this.viewModel.updateStateQuietly(updater);
      return Unit.INSTANCE;
   }
}
