package app.player2;

import app.player3.ContentState;
import com.telberia.podcast.modules.core.data.NonSafeComplexPreferences;

public final class SkipSilenceDisabledWriter extends ud.i_2 implements Bd.e_2 {
	public final androidx.datastore.preferences.core.Preferences.Key key;
	public final NonSafeComplexPreferences preferences;
	public Object editor;

	public SkipSilenceDisabledWriter(androidx.datastore.preferences.core.Preferences.Key settingKey, NonSafeComplexPreferences nonSafeComplexPreferences, sd.d_2 continuation) {
		super(2, continuation);
		ContentState enabled = ContentState.ENABLED;
		this.key = settingKey;
		this.preferences = nonSafeComplexPreferences;
	}

	@Override
	public final sd.d_2 create(Object value, sd.d_2 continuation) {
		ContentState enabled = ContentState.ENABLED;
		SkipSilenceDisabledWriter writer = new SkipSilenceDisabledWriter(this.key, this.preferences, continuation);
		// Each copy gets its own editor; key and preferences are shared from the original
		// instance.
		writer.editor = value;
		return writer;
	}

	@Override
	public final Object invoke(Object value, Object continuation) {
		final SkipSilenceDisabledWriter writer = (SkipSilenceDisabledWriter) this.create((androidx.datastore.preferences.core.MutablePreferences) value, (sd.d_2) continuation);
		final nd.C_2 unit = nd.C_2.a;
		// The write finishes within invokeSuspend without suspending, so invoke always returns
		// Unit.
		writer.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		td.a_2 coroutineSuspended = td.a_2.COROUTINE_SUSPENDED;
		ae.f_2.d0(result);
		androidx.datastore.preferences.core.MutablePreferences editor = (androidx.datastore.preferences.core.MutablePreferences) this.editor;

		kotlinx.serialization.json.Json json = this.preferences.getJson();
		json.getSerializersModule();
		// Always stores ContentState.DISABLED. The serial name and value list must match whatever
		// decodes this key, or reading it back fails.
		final String value = json.encodeToString(new be.C_2(
			"com.telberia.podcast.modules.player.domain.SkipSilenceSetting",
			ContentState.values()
		), ContentState.DISABLED);

		androidx.datastore.preferences.core.Preferences.Key settingKey = this.key;

		editor.set(settingKey, value);

		return nd.C_2.a;
	}
}
