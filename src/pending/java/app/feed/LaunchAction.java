/*
 * Coroutine body that, when run, builds a LoadUsersCoroutine for the captured LazyListState, hands
 * it to a helper together with the captured CoroutineScope, and then returns Unit. create copies
 * the scope and list state into a fresh instance per continuation, and invoke runs it at once.
 */
package app.feed;

import androidx.compose.foundation.lazy.LazyListState;
import Md.E_2;
import kotlinx.coroutines.CoroutineScope;
import app.ui.compose3.ScreenComposables;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class LaunchAction extends SuspendLambda implements Function2<Object, Object, Object> {
   public final CoroutineScope scope;
   public final LazyListState scrollState;

   public LaunchAction(CoroutineScope scope, LazyListState scrollState, Continuation completion) {
      super(2, completion);
      this.scope = scope;
      this.scrollState = scrollState;
   }

   public final Continuation create(Object value, Continuation completion) {
      return new LaunchAction(this.scope, this.scrollState, completion);
   }

   public final Object invoke(Object coroutineScope, Object continuation) {
      return ((LaunchAction)this.create(coroutineScope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   public final Object invokeSuspend(Object result) {
      // A failed resume result is rethrown before the task is built.
      ScreenComposables.throwIfFailure(result);
      // A fresh task with a null completion is built on every run.
      LoadUsersCoroutine task = new LoadUsersCoroutine(this.scrollState, null);
      E_2.y(this.scope, null, null, task, 3);
      return Unit.INSTANCE;
   }
}
