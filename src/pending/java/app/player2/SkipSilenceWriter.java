package app.player2;

import app.player3.ContentState;
import com.telberia.podcast.modules.core.data.NonSafeComplexPreferences;

public final class SkipSilenceWriter extends ud.i_2 implements Bd.e_2 {
	public final androidx.datastore.preferences.core.Preferences.Key key;
	public final NonSafeComplexPreferences preferences;
	public final ContentState skipSilence;
	public Object editor;

	public SkipSilenceWriter(androidx.datastore.preferences.core.Preferences.Key settingKey, NonSafeComplexPreferences nonSafeComplexPreferences, ContentState contentState, sd.d_2 continuation) {
		super(2, continuation);
		this.key = settingKey;
		this.preferences = nonSafeComplexPreferences;
		// The skip-silence state is captured at construction and written unchanged by every
		// invocation.
		this.skipSilence = contentState;
	}

	@Override
	public final sd.d_2 create(Object value, sd.d_2 continuation) {
		SkipSilenceWriter writer = new SkipSilenceWriter(this.key, this.preferences, this.skipSilence, continuation);
		// Each copy gets its own editor; key, preferences and state are shared from the original.
		writer.editor = value;
		return writer;
	}

	@Override
	public final Object invoke(Object value, Object continuation) {
		SkipSilenceWriter writer = (SkipSilenceWriter) create((androidx.datastore.preferences.core.MutablePreferences) value, (sd.d_2) continuation);
		nd.C_2 unit = nd.C_2.a;
		writer.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		td.a_2 coroutineSuspended = td.a_2.COROUTINE_SUSPENDED;
		ae.f_2.d0(result);
		androidx.datastore.preferences.core.MutablePreferences target = (androidx.datastore.preferences.core.MutablePreferences) this.editor;
		final  kotlinx.serialization.json.Json json = this.preferences.getJson();
		json.getSerializersModule();
		// The serial name and value list must match whatever decodes this key, or reading it back
		// fails.
		String value = json.encodeToString(new be.C_2(
			"com.telberia.podcast.modules.player.domain.SkipSilenceSetting",
			ContentState.values()
		), this.skipSilence);
		androidx.datastore.preferences.core.Preferences.Key settingKey = this.key;
		target.set(settingKey, value);
		return nd.C_2.a;
	}
}
