package app.player2;

import com.telberia.podcast.modules.core.data.NonSafeComplexPreferences;

public final class DefaultSpeedWriter extends ud.i_2 implements Bd.e_2 {
	public final androidx.datastore.preferences.core.Preferences.Key key;
	public final NonSafeComplexPreferences preferences;
	public Object editor;

	public DefaultSpeedWriter(androidx.datastore.preferences.core.Preferences.Key settingKey, NonSafeComplexPreferences nonSafeComplexPreferences, sd.d_2 continuation) {
		super(2, continuation);
		this.key = settingKey;
		this.preferences = nonSafeComplexPreferences;
	}

	@Override
	public final sd.d_2 create(Object value, sd.d_2 continuation) {
		DefaultSpeedWriter writer = new DefaultSpeedWriter(this.key, this.preferences, continuation);
		// Each copy gets its own editor; key and preferences are shared from the original
		// instance.
		writer.editor = value;
		return writer;
	}

	@Override
	public final Object invoke(Object value, Object continuation) {
		DefaultSpeedWriter writer = (DefaultSpeedWriter) create((androidx.datastore.preferences.core.MutablePreferences) value, (sd.d_2) continuation);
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

		// Always writes 1.0 as JSON, whatever speed was stored before; the cast makes the literal
		// a float.
		final  String value = json.encodeToString(be.F_2.a, (float) 1);
		androidx.datastore.preferences.core.Preferences.Key settingKey = this.key;


		// The key is fixed at construction; only the editor differs from call to call.
		target.set(settingKey, value);



		return nd.C_2.a;
	}
}
