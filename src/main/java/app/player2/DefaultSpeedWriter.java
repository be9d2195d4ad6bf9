/*
 * DataStore edit block that stores the float value 1 under key: create binds the
 * MutablePreferences being edited, invoke runs one fresh instance per edit, and invokeSuspend
 * encodes 1 with the preferences' Json and stores that string.
 */
package app.player2;

import com.telberia.podcast.modules.core.data.NonSafeComplexPreferences;

public final class DefaultSpeedWriter extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
	public final androidx.datastore.preferences.core.Preferences.Key key;
	public final NonSafeComplexPreferences preferences;
	/**
	 * The MutablePreferences given to create; it is typed Object and cast back in invokeSuspend.
	 */
	public Object editor;

	public DefaultSpeedWriter(androidx.datastore.preferences.core.Preferences.Key settingKey, NonSafeComplexPreferences nonSafeComplexPreferences, kotlin.coroutines.Continuation continuation) {
		super(2, continuation);
		this.key = settingKey;
		this.preferences = nonSafeComplexPreferences;
	}

	@Override
	public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
		DefaultSpeedWriter writer = new DefaultSpeedWriter(this.key, this.preferences, continuation);
		writer.editor = value;
		return writer;
	}

	@Override
	public final Object invoke(Object value, Object continuation) {
		// A new instance per call keeps each edit's editor apart; invokeSuspend never suspends
		// here, so Unit is returned directly.
		DefaultSpeedWriter writer = (DefaultSpeedWriter) create((androidx.datastore.preferences.core.MutablePreferences) value, (kotlin.coroutines.Continuation) continuation);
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

		// The value is stored as a JSON string, so a reader of this key must decode it with a
		// matching Json setup.
		final  String value = json.encodeToString(be.F_2.a, (float) 1);
		androidx.datastore.preferences.core.Preferences.Key settingKey = this.key;


		// set replaces any value already under key.
		target.set(settingKey, value);



		return kotlin.Unit.INSTANCE;
	}
}
