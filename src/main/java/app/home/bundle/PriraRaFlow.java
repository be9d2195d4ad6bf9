/*
 * Suspend lambda that receives whether the user is premium and returns a flow built around a
 * MusicRemovalFlagRequest. Non-premium users are refused with FeatureLockedException while the
 * IsRemoveMusicPremium flag is on. Otherwise the captured MusicSetting becomes a boolean, the
 * request is wrapped in a Pd.k_2, mapped by FlowMapAction, joined with an ErrorLoggingContinuation
 * in a J_2, and passed with the profile repository's dispatcher to H0_2.x.
 */
package app.home.bundle;

import Pd.H0_2;
import Pd.J_2;

import app.bridge.ErrorLoggingContinuation;

import app.player3.PlayerSettingsViewModel;

import kotlin.Unit;

import app.home.request.FeatureLockedException;
import app.home.request.AvailabilityState;

import app.featureflags.FeatureFlagsProvider;
import app.featureflags.Feature;

import app.device.UserProfileRepository;
import app.device.FlagQueryTask;

import app.rating.data.FlowMapAction;

import app.ui.compose3.ScreenComposables;

public final class PriraRaFlow extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   public final MusicSetting name;
   /**
    * Set by create from the Boolean argument; every invocation works on its own copy, so the value
    * is per call.
    */
   public boolean isPremiumUser;
   public final PlayerSettingsViewModel owner;

   public PriraRaFlow(PlayerSettingsViewModel owner, MusicSetting name, kotlin.coroutines.Continuation completion) {
      super(2, completion);
      this.owner = owner;
      this.name = name;
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
      PriraRaFlow flow = new PriraRaFlow(this.owner, this.name, completion);
      flow.isPremiumUser = ((Boolean)value).booleanValue();
      return flow;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      return ((PriraRaFlow)this.create((Boolean)value, (kotlin.coroutines.Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      ScreenComposables.throwIfFailure(result);
      boolean isPremiumUser = this.isPremiumUser;
      PlayerSettingsViewModel owner = this.owner;
      FeatureFlagsProvider flags = (FeatureFlagsProvider)owner.historyRepository;
      Feature feature = Feature.IsRemoveMusicPremium;
      // The flag is read again on every invocation, so a change affects the next call.
      boolean premiumOnly = flags.featureFlagsManager.isEnabled(feature);
      // Music removal is locked for non-premium users while the feature is premium-only.
      if (!isPremiumUser && premiumOnly) {
         // Thrown directly from invokeSuspend, before any flow is built.
         throw new FeatureLockedException(AvailabilityState.MUSIC_REMOVAL);
      }

      MusicSetting enabled = MusicSetting.Enabled;
      // Only MusicSetting.Enabled gives true; any other value, or null, gives false.
      boolean isEnabled = this.name == enabled;
      // Throws ClassCastException if profileRepository is not a UserProfileRepository.
      UserProfileRepository repository = (UserProfileRepository)owner.profileRepository;
      repository.getClass();
      MusicRemovalFlagRequest task = new MusicRemovalFlagRequest(repository, isEnabled, null);
      Pd.k_2 source = new Pd.k_2(task);
      FlowMapAction mapped = new FlowMapAction(source, 1);
      ErrorLoggingContinuation handler = new ErrorLoggingContinuation(3, 3, null);
      return H0_2.x(new J_2(mapped, handler), repository.getDispatcher());
   }
}
