package app.flow5;

import app.chat.TimelineFlowProvider;

import app.common.flow.FlowSource;

import app.ui.compose3.ScreenComposables;

import userprofile.FetchProfilesContinuation;

import userprofile.UserTimelineRepository;

/**
 * Suspend lambda of arity two, as given to the superclass. It ignores its argument and returns a
 * profile-fetch flow built from the store.
 */
public final class CacheSuspendLambda extends ud.i_2 implements Bd.e_2 {
   public final TimelineFlowProvider store;

   public CacheSuspendLambda(TimelineFlowProvider store, sd.d_2 completion) {
      super(2, completion);
      this.store = store;
   }

   @Override
   public final sd.d_2 create(Object value, sd.d_2 completion) {
      // The value argument is dropped; only the store carries over to each fresh instance.
      CacheSuspendLambda continuation = new CacheSuspendLambda(this.store, completion);
      return continuation;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      return ((CacheSuspendLambda)this.create(p1, (sd.d_2)p2)).invokeSuspend(nd.C_2.a);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      Object $fetch = td.a_2.COROUTINE_SUSPENDED;
      ScreenComposables.throwIfFailure($result);
      // The cast throws ClassCastException if store.until holds another type.
      UserTimelineRepository repository = (UserTimelineRepository)this.store.until;
      FetchProfilesContinuation fetchContinuation = new FetchProfilesContinuation(repository, null);
      return new FlowSource(fetchContinuation);
   }
}
