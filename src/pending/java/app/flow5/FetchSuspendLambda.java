/*
 * Two-argument suspend lambda that maps a UserProfile to a ProfileScreenFlow. create copies the
 * lambda and stores its first argument in p$. invokeSuspend then casts p$ to UserProfile, asks
 * store.until, used as a ByIdUseCase, for a flow keyed by the profile id, and wraps the flow
 * together with the profile. It returns without suspending.
 */
package app.flow5;

import app.actions.ByIdUseCase;

import app.chat.TimelineFlowProvider;

import app.common.flow.Flow;

import app.json.UserProfile;

import app.screens2.ProfileScreenFlow;

import app.ui.compose3.ScreenComposables;

public final class FetchSuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   public Object p$;
   public final TimelineFlowProvider store;

   public FetchSuspendLambda(TimelineFlowProvider store, kotlin.coroutines.Continuation completion) {
      super(2, completion);
      this.store = store;
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
      FetchSuspendLambda lambda = new FetchSuspendLambda(this.store, completion);
      // invokeSuspend reads the profile only from here; a null value makes profile.id throw
      // NullPointerException.
      lambda.p$ = value;
      return lambda;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      return ((FetchSuspendLambda)this.create(p1, (kotlin.coroutines.Continuation)p2)).invokeSuspend(kotlin.Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      Object $fetch = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      ScreenComposables.throwIfFailure($result);
      UserProfile profile = (UserProfile)this.p$;
      Flow timelineFlow = ((ByIdUseCase)this.store.until).execute(profile.id);
      return new ProfileScreenFlow(timelineFlow, profile, 8);
   }
}
