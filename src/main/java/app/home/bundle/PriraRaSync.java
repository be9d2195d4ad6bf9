/*
 * Suspend lambda that, given whether the user is premium, returns a flow for the captured
 * RequestPriraRaParams. Non-premium users are refused with FeatureLockedException while
 * IsRemoveMusicPremium is on. Otherwise a MinuteTicker built with a one-minute interval is wrapped
 * in a Pd.k_2 and fed with a CollectionUtils block into flatMapLatestOf; the result is joined with
 * a CoroutineLambda handler in c0_2, wrapped in k_2, and finally paired with LogRemovalRequest in
 * f0_2.
 */
package app.home.bundle;


import Pd.H0_2;
import Pd.c0_2;
import Pd.f0_2;

import app.follow2.FollowActionHandler;

import app.featureflags.FeatureFlagsProvider;
import app.featureflags.Feature;

import app.home.request.FeatureLockedException;
import app.home.request.AvailabilityState;

import app.feature.DelayedIndexFlow;

import app.bridge.CoroutineLambda;

import app.ui5.ScreenComposablesKt;

import app.ui.compose3.ScreenComposables;

import kotlin.Unit;

public final class PriraRaSync extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   public final RequestPriraRaParams profile;
   /**
    * Filled by create from the Boolean argument of each invocation.
    */
   public boolean isPremiumUser;
   public final FollowActionHandler owner;

   public PriraRaSync(FollowActionHandler owner, RequestPriraRaParams profile, kotlin.coroutines.Continuation completion) {
      super(2, completion);
      this.owner = owner;
      this.profile = profile;
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
      PriraRaSync sync = new PriraRaSync(this.owner, this.profile, completion);
      sync.isPremiumUser = ((Boolean)value).booleanValue();
      return sync;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      return ((PriraRaSync)this.create((Boolean)value, (kotlin.coroutines.Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      ScreenComposables.throwIfFailure(result);
      boolean isPremiumUser = this.isPremiumUser;
      FollowActionHandler owner = this.owner;
      // Music removal is locked for non-premium users while the feature is premium-only.
      if (!isPremiumUser) {
         FeatureFlagsProvider flags = (FeatureFlagsProvider)owner.getTertiary();
         Feature feature = Feature.IsRemoveMusicPremium;
         // Unlike PriraRaFlow, the flag is queried only for non-premium users; premium users skip
         // the lookup.
         if (flags.featureFlagsManager.isEnabled(feature)) {
            throw new FeatureLockedException(AvailabilityState.MUSIC_REMOVAL);
         }
      }

      // One with DurationUnit.MINUTES, so a one-minute interval, passed to MinuteTicker as its
      // second argument after 0L.
      long interval = ScreenComposablesKt.durationFromUnit(1, kotlin.time.DurationUnit.MINUTES);
      kotlin.time.TimeSource timeSource = kotlin.time.TimeSource.Monotonic.INSTANCE;
      MinuteTicker ticker = new MinuteTicker(0L, interval, null);
      Pd.k_2 tickerFlow = new Pd.k_2(ticker);
      RequestPriraRaParams profile = this.profile;
      kotlinx.coroutines.flow.Flow latest = app.bookauthor.ClickActionReceiversKt.flatMapLatestOf(new CollectionUtils(owner, profile, null), tickerFlow);
      // The same profile object is captured by both the CollectionUtils block and this handler.
      CoroutineLambda handler = new CoroutineLambda(profile, null, 19);
      c0_2 withHandler = new c0_2(latest, handler, null);
      Pd.k_2 flow = new Pd.k_2(withHandler);
      // LogRemovalRequest only writes a debug line for each request it is invoked with and returns
      // Unit.
      LogRemovalRequest logRequest = new LogRemovalRequest(2, null);
      return new f0_2(flow, logRequest, 1);
   }
}
