/*
 * Failure handler for a comment-like toggle. On an error it first passes the throwable to onError,
 * then calls CommentLikeUseCase.toggleLikeInCommentListState with the stored use case, page key,
 * request and callback, using the boolean that mode selects. invoke copies every stored field into
 * a new instance holding the throwable and runs it immediately, so the original instance can be
 * reused. Apart from the onError report, each mode makes the same call as LoadPageSuspendFalse or
 * LoadPageSuspendTrue.
 */
package app.playlist2;

import app.main.DeferredInvoker;
import app.main.FunctionAdapter;
import app.ui.compose3.ScreenComposables;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.FlowCollector;

public final class LoadPageErrorHandler extends SuspendLambda implements Function3<Object, Object, Object, Object> {
   /**
    * Filled in on the copy created by invoke, just before invokeSuspend reads it.
    */
   public Throwable error;
   // 0 reports the error and applies the toggle with false, any other value with true.
   public final int mode;
   public final FunctionAdapter onError;
   public final CommentLikeUseCase loader;
   public final String pageKey;
   public final ShareToggleAction request;
   public final DeferredInvoker callback;

   public LoadPageErrorHandler(FunctionAdapter onError, CommentLikeUseCase loader, 
         String
         page, ShareToggleAction
         req, DeferredInvoker
         onResult, Continuation
         cont, int action) {
      // Arity 3 corresponds to the collector, throwable and continuation that invoke receives.
      super(3, cont);
      this.loader = loader;
      this.pageKey = page;
      this.request = req;
      this.callback = onResult;
      this.mode = action;
      this.onError = onError;
   }

   @Override
   public final Object invoke(Object collector, Object value, Object continuation) {
      // Mode 0 is kept, and every other value is normalized to 1. For example, mode 4 produces a
      // copy with mode 1, which still takes the default branch in invokeSuspend.
      switch(this.mode) {
      case 0: {
         FlowCollector flowCollector = (FlowCollector)collector;
         Throwable failure = (Throwable)value;
         Continuation completion = (Continuation)continuation;
         FunctionAdapter cont = this.onError;
         ShareToggleAction req = this.request;
         DeferredInvoker cb = this.callback;
         LoadPageErrorHandler handler = new LoadPageErrorHandler(cont, loader, pageKey, req, cb, completion, 0);
         handler.error = failure;
         return handler.invokeSuspend(Unit.INSTANCE);
      }
      default: {
         FlowCollector flowCollector = (FlowCollector)collector;
         Throwable failure = (Throwable)value;
         Continuation completion = (Continuation)continuation;
         FunctionAdapter cont = this.onError;
         ShareToggleAction req = this.request;
         DeferredInvoker cb = this.callback;
         LoadPageErrorHandler handler = new LoadPageErrorHandler(cont, loader, pageKey, req, cb, completion, 1);
         handler.error = failure;
         return handler.invokeSuspend(Unit.INSTANCE);
      }
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Unit done;
      switch(this.mode) {
      case 0: {
         done = Unit.INSTANCE;
         CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         ScreenComposables.throwIfFailure(result);
         // onError runs before the toggle, so if onError throws, the comment list state is not
         // toggled.
         this.onError.invoke(this.error);
         CommentLikeUseCase.toggleLikeInCommentListState(this.loader, this.pageKey, false, this.request, this.callback);
         return done;
      }
      default: {
         done = Unit.INSTANCE;
         CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         ScreenComposables.throwIfFailure(result);
         this.onError.invoke(this.error);
         // Identical to branch 0 except that true is the third argument.
         CommentLikeUseCase.toggleLikeInCommentListState(this.loader, this.pageKey, true, this.request, this.callback);
         return done;
      }
      }
   }
}
