package app.player2;

import app.player3.MediaType;
import com.telberia.podcast.modules.core.data.NonSafeComplexPreferences;

public final class MediaTypeWriter extends ud.i_2 implements Bd.e_2 {
	public final androidx.datastore.preferences.core.Preferences.Key key;
	public final NonSafeComplexPreferences preferences;
	public final MediaType mediaType;
	public Object editor;

	public MediaTypeWriter(androidx.datastore.preferences.core.Preferences.Key settingKey, NonSafeComplexPreferences nonSafeComplexPreferences, MediaType mediaType, sd.d_2 continuation) {
		super(2, continuation);
		this.key = settingKey;
		this.preferences = nonSafeComplexPreferences;
		// The media type is captured at construction and written unchanged by every invocation.
		this.mediaType = mediaType;
	}

	@Override
	public final sd.d_2 create(Object value, sd.d_2 continuation) {
		MediaTypeWriter writer = new MediaTypeWriter(this.key, this.preferences, this.mediaType, continuation);
		// Each copy gets its own editor; key, preferences and media type are shared from the
		// original.
		writer.editor = value;
		return writer;
	}

	@Override
	public final Object invoke(Object value, Object continuation) {
		MediaTypeWriter writer = (MediaTypeWriter) create((androidx.datastore.preferences.core.MutablePreferences) value, (sd.d_2) continuation);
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
			"com.telberia.podcast.modules.player.domain.MediaType",
			MediaType.values()
		), this.mediaType);
		androidx.datastore.preferences.core.Preferences.Key settingKey = this.key;
		target.set(settingKey, value);
		return nd.C_2.a;
	}
}
