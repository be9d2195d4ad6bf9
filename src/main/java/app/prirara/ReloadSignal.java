/*
 * Ignores the value it receives and applies IndexedStateReducer(15) to the view model through
 * updateStateQuietly, then returns Unit. RemovalCollector attaches it to the episode state flow
 * once processing is done, after it has applied IndexedStateReducer(14).
 */
package app.prirara;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.prirara.IndexedStateReducer;

public final class ReloadSignal extends SuspendLambda implements Function2<Object, Object, Object> {
   public final RemoveMusicProgressViewModel viewModel;

   public ReloadSignal(RemoveMusicProgressViewModel viewModel, Continuation continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      // The incoming value is dropped, so instances differ only in their continuation.
      return new ReloadSignal(this.viewModel, continuation);
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      ReloadSignal signal = (ReloadSignal) this.create(value, (Continuation) continuation);
      signal.invokeSuspend(Unit.INSTANCE);
      return Unit.INSTANCE;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      IndexedStateReducer reducer = new IndexedStateReducer(15);
      this.viewModel.updateStateQuietly(reducer);
      return Unit.INSTANCE;
   }
}
