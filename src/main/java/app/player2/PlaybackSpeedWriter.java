/*
 * DataStore edit block that stores a given playback speed: create binds the MutablePreferences
 * under edit to a new instance carrying key, preferences and speed, and invokeSuspend encodes
 * speed as JSON and writes the string under key.
 */
package app.player2;

import com.telberia.podcast.modules.core.data.NonSafeComplexPreferences;

public final class PlaybackSpeedWriter extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
	public final androidx.datastore.preferences.core.Preferences.Key key;
	public final NonSafeComplexPreferences preferences;
	/**
	 * A boxed Float, passed to the encoder as is, even when it is null.
	 */
	public final Float speed;
	public Object editor;

	public PlaybackSpeedWriter(androidx.datastore.preferences.core.Preferences.Key settingKey, NonSafeComplexPreferences nonSafeComplexPreferences, Float speed, kotlin.coroutines.Continuation continuation) {
		super(2, continuation);
		this.key = settingKey;
		this.preferences = nonSafeComplexPreferences;
		this.speed = speed;
	}

	@Override
	public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
		PlaybackSpeedWriter writer = new PlaybackSpeedWriter(this.key, this.preferences, this.speed, continuation);
		writer.editor = value;
		return writer;
	}

	@Override
	public final Object invoke(Object value, Object continuation) {
		// One instance per edit; the body does not suspend, so returning Unit right after
		// invokeSuspend is complete.
		PlaybackSpeedWriter writer = (PlaybackSpeedWriter) create((androidx.datastore.preferences.core.MutablePreferences) value, (kotlin.coroutines.Continuation) continuation);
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
		// Uses be.F_2.a, the same argument DefaultSpeedWriter passes when it writes its fixed
		// speed of 1.
		String value = json.encodeToString(be.F_2.a, this.speed);
		androidx.datastore.preferences.core.Preferences.Key settingKey = this.key;
		// Replaces any speed already stored under key.
		target.set(settingKey, value);
		return kotlin.Unit.INSTANCE;
	}
}
