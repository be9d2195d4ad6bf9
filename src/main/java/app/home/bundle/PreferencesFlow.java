/*
 * Suspend lambda that, on a Unit trigger, builds a flow over the player's stored preferences for
 * the captured MusicSetting. It takes the PlayerPreferences repository from the owning view model,
 * wraps a MusicSettingSave loader in a Pd.k_2 source, pairs it with a SuspendHandler in a J_2, and
 * returns that as MappedFlow variant 8 without suspending.
 */
package app.home.bundle;

import Pd.J_2;

import app.player2.PlayerPreferences;
import app.player2.PriraRaFlagLoader;

import app.player3.PlayerSettingsViewModel;

import com.telberia.podcast.modules.core.data.NonSafeComplexPreferences;

import kotlin.Unit;

import app.playlist2.SuspendHandler;


import app.ui.compose3.ScreenComposables;

public final class PreferencesFlow extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   public final MusicSetting device;
   public final PlayerSettingsViewModel owner;

   public PreferencesFlow(PlayerSettingsViewModel owner, MusicSetting device, kotlin.coroutines.Continuation completion) {
      super(2, completion);
      this.owner = owner;
      this.device = device;
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
      return new PreferencesFlow(this.owner, this.device, completion);
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      // The Unit argument only triggers a fresh copy; this lambda keeps no per-call input, so
      // every call builds the same chain from owner and device.
      return ((PreferencesFlow)this.create((Unit)value, (kotlin.coroutines.Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      ScreenComposables.throwIfFailure(result);
      // Throws ClassCastException if the view model's repository is not a PlayerPreferences.
      PlayerPreferences playerPreferences = (PlayerPreferences)this.owner.repository;
      playerPreferences.getClass();
      MusicSetting device = this.device;
      NonSafeComplexPreferences preferences = playerPreferences.getPreferences();
      MusicSettingSave loader = new MusicSettingSave(preferences, device, null);
      Pd.k_2 source = new Pd.k_2(loader);
      // Loader and handler share the same preferences object and the same device setting.
      SuspendHandler handler = new SuspendHandler(preferences, device, null, 12);
      J_2 flow = new J_2(source, handler);
      return new MappedFlow(flow, 8);
   }
}
