/*
 * Two-argument suspend lambda that builds a FlowSource for a timeline fetch. Each invocation
 * copies the lambda through create. invokeSuspend then checks the resume value, reads the
 * repository from the shared TimelineFlowProvider, and wraps a new FetchProfilesContinuation in a
 * FlowSource. Nothing suspends, so the flow object is the immediate result.
 */
package app.flow5;

import app.chat.TimelineFlowProvider;

import app.common.flow.FlowSource;

import app.ui.compose3.ScreenComposables;

import userprofile.FetchProfilesContinuation;

import userprofile.UserTimelineRepository;

public final class CacheSuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   public final TimelineFlowProvider store;

   public CacheSuspendLambda(TimelineFlowProvider store, kotlin.coroutines.Continuation completion) {
      super(2, completion);
      this.store = store;
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
      // The first argument is ignored; only the store carries over to the copy.
      CacheSuspendLambda continuation = new CacheSuspendLambda(this.store, completion);
      return continuation;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      return ((CacheSuspendLambda)this.create(p1, (kotlin.coroutines.Continuation)p2)).invokeSuspend(kotlin.Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      Object $fetch = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      ScreenComposables.throwIfFailure($result);
      // store.until must hold a UserTimelineRepository, or this cast throws ClassCastException.
      UserTimelineRepository repository = (UserTimelineRepository)this.store.until;
      FetchProfilesContinuation fetchContinuation = new FetchProfilesContinuation(repository, null);
      return new FlowSource(fetchContinuation);
   }
}
