package app.home.bundle;

import Pd.J_2;

import app.player2.PlayerPreferences;
import app.player2.PriraRaFlagLoader;

import app.player3.PlayerSettingsViewModel;

import com.telberia.podcast.modules.core.data.NonSafeComplexPreferences;

import nd.C_2;

import app.playlist2.SuspendHandler;

import app.notifications.NotificationFlow;

import app.ui.compose3.ScreenComposables;

/**
 * Suspend lambda of arity 2 whose argument is ignored. Every run builds the same preferences flow
 * for the captured owner and device.
 */
public final class PreferencesFlow extends ud.i_2 implements Bd.e_2 {
   public final PlaybackController device;
   public final PlayerSettingsViewModel owner;

   public PreferencesFlow(PlayerSettingsViewModel owner, PlaybackController device, sd.d_2 completion) {
      super(2, completion);
      this.owner = owner;
      this.device = device;
   }

   @Override
   public final sd.d_2 create(Object value, sd.d_2 completion) {
      // The value is dropped, so nothing about the caller's argument reaches invokeSuspend.
      return new PreferencesFlow(this.owner, this.device, completion);
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      // The cast to C_2 only rejects a wrongly typed argument; create does not keep it.
      return ((PreferencesFlow)this.create((C_2)value, (sd.d_2)completion)).invokeSuspend(C_2.a);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      td.a_2 suspended = td.a_2.COROUTINE_SUSPENDED;
      ScreenComposables.throwIfFailure(result);
      PlayerPreferences playerPreferences = (PlayerPreferences)this.owner.repository;
      playerPreferences.getClass();
      PlaybackController device = this.device;
      NonSafeComplexPreferences preferences = playerPreferences.preferences;
      PriraRaFlagLoader loader = new PriraRaFlagLoader(preferences, device, null);
      Pd.k_2 source = new Pd.k_2(loader);
      // The loader and the handler receive the same preferences instance and device.
      SuspendHandler handler = new SuspendHandler(preferences, device, null, 12);
      J_2 flow = new J_2(source, handler);
      return new NotificationFlow(flow, 8);
   }
}
