package app.player2;

import com.telberia.podcast.modules.core.data.NonSafeComplexPreferences;

public final class PlaybackSpeedWriter extends ud.i_2 implements Bd.e_2 {
	public final androidx.datastore.preferences.core.Preferences.Key key;
	public final NonSafeComplexPreferences preferences;
	/**
	 * Boxed Float, so null can be passed in and reaches the float serializer unchanged.
	 */
	public final Float speed;
	public Object editor;

	public PlaybackSpeedWriter(androidx.datastore.preferences.core.Preferences.Key settingKey, NonSafeComplexPreferences nonSafeComplexPreferences, Float speed, sd.d_2 continuation) {
		super(2, continuation);
		this.key = settingKey;
		this.preferences = nonSafeComplexPreferences;
		this.speed = speed;
	}

	@Override
	public final sd.d_2 create(Object value, sd.d_2 continuation) {
		PlaybackSpeedWriter writer = new PlaybackSpeedWriter(this.key, this.preferences, this.speed, continuation);
		// Each copy gets its own editor; key, preferences and speed are shared from the original.
		writer.editor = value;
		return writer;
	}

	@Override
	public final Object invoke(Object value, Object continuation) {
		PlaybackSpeedWriter writer = (PlaybackSpeedWriter) create((androidx.datastore.preferences.core.MutablePreferences) value, (sd.d_2) continuation);
		nd.C_2 unit = nd.C_2.a;
		// The write finishes within invokeSuspend without suspending, so invoke always returns
		// Unit.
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
		String value = json.encodeToString(be.F_2.a, this.speed);
		androidx.datastore.preferences.core.Preferences.Key settingKey = this.key;
		target.set(settingKey, value);
		return nd.C_2.a;
	}
}
