/*
 * DataStore edit block that stores the Audio media type: create binds the MutablePreferences under
 * edit, invoke runs a fresh instance per edit, and invokeSuspend JSON-encodes MediaType.Audio with
 * the preferences' Json and puts the string under key. Unlike MediaTypeWriter, the value is fixed
 * and not passed in.
 */
package app.player2;

import app.player3.MediaType;
import com.telberia.podcast.modules.core.data.NonSafeComplexPreferences;

public final class MediaTypePreferenceWriter extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
	public final androidx.datastore.preferences.core.Preferences.Key key;
	public final NonSafeComplexPreferences preferences;
	/**
	 * Set only by create; invokeSuspend casts it to MutablePreferences, so it must be the
	 * DataStore editor.
	 */
	public Object editor;

	public MediaTypePreferenceWriter(androidx.datastore.preferences.core.Preferences.Key settingKey, NonSafeComplexPreferences nonSafeComplexPreferences, kotlin.coroutines.Continuation continuation) {
		super(2, continuation);
		MediaType defaultType = MediaType.Audio;
		this.key = settingKey;
		this.preferences = nonSafeComplexPreferences;
	}

	@Override
	public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
		MediaType defaultType = MediaType.Audio;
		MediaTypePreferenceWriter writer = new MediaTypePreferenceWriter(this.key, this.preferences, continuation);
		writer.editor = value;
		return writer;
	}

	@Override
	public final Object invoke(Object value, Object continuation) {
		// Each call builds its own instance, so the editor from one edit never leaks into another.
		MediaTypePreferenceWriter writer = (MediaTypePreferenceWriter) create((androidx.datastore.preferences.core.MutablePreferences) value, (kotlin.coroutines.Continuation) continuation);
		kotlin.Unit unit = kotlin.Unit.INSTANCE;
		writer.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
		kotlin.ResultKt.throwOnFailure(result);
		androidx.datastore.preferences.core.MutablePreferences target = (androidx.datastore.preferences.core.MutablePreferences) this.editor;
		final  kotlinx.serialization.json.Json json = this.preferences.getJson();
		json.getSerializersModule();

		// be.C_2 gets the media type's qualified name and all MediaType constants, the same
		// arguments MediaTypeWriter uses.
		String value = json.encodeToString(new be.C_2("com.telberia.podcast.modules.player.domain.MediaType", MediaType.values()), MediaType.Audio);

		androidx.datastore.preferences.core.Preferences.Key settingKey = this.key;

		target.set(settingKey, value);

		return kotlin.Unit.INSTANCE;
	}
}
