/*
 * Suspend callback that calls CommentLikeUseCase.toggleLikeInCommentListState with the stored use
 * case, page key, request and callback, passing true as the third argument. This is the same call
 * LoadPageErrorHandler makes for any mode other than 0, but without reporting an error first. It
 * finishes in one step and returns Unit.
 */
package app.playlist2;

import app.main.DeferredInvoker;
import app.ui.compose3.ScreenComposables;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

public final class LoadPageSuspendTrue extends SuspendLambda implements Function2<Object, Object, Object> {
   public final CommentLikeUseCase loader;
   public final String pageKey;
   public final ShareToggleAction request;
   public final DeferredInvoker callback;

   public LoadPageSuspendTrue(CommentLikeUseCase loader, String page, ShareToggleAction request, DeferredInvoker onResult, Continuation cont) {
      super(2, cont);
      this.loader = loader;
      this.pageKey = page;
      this.request = request;
      this.callback = onResult;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      ShareToggleAction req = this.request;
      DeferredInvoker cb = this.callback;
      return new LoadPageSuspendTrue(loader, pageKey, req, cb, completion);
   }

   @Override
   public final Object invoke(Object collector, Object continuation) {
      // The argument is cast to FlowCollector, so anything else throws ClassCastException before
      // create discards it.
      return ((LoadPageSuspendTrue)create((FlowCollector)collector, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ScreenComposables.throwIfFailure(result);
      ShareToggleAction req = this.request;
      DeferredInvoker cb = this.callback;
      // The true here is the only difference from LoadPageSuspendFalse.
      CommentLikeUseCase.toggleLikeInCommentListState(this.loader, this.pageKey, true, req, cb);
      return Unit.INSTANCE;
   }
}
