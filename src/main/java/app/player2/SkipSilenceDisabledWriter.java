/*
 * DataStore edit block that sets the skip-silence setting to DISABLED: create binds the
 * MutablePreferences under edit to a new instance, invoke runs that instance once per edit, and
 * invokeSuspend JSON-encodes ContentState.DISABLED with the preferences' Json and writes the
 * string under key. It is the fixed-value form of SkipSilenceWriter.
 */
package app.player2;

import app.player3.ContentState;
import com.telberia.podcast.modules.core.data.NonSafeComplexPreferences;

public final class SkipSilenceDisabledWriter extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
	public final androidx.datastore.preferences.core.Preferences.Key key;
	public final NonSafeComplexPreferences preferences;
	/**
	 * Holds the MutablePreferences from create; invokeSuspend casts it, so anything else fails
	 * there with ClassCastException.
	 */
	public Object editor;

	public SkipSilenceDisabledWriter(androidx.datastore.preferences.core.Preferences.Key settingKey, NonSafeComplexPreferences nonSafeComplexPreferences, kotlin.coroutines.Continuation continuation) {
		super(2, continuation);
		ContentState enabled = ContentState.ENABLED;
		this.key = settingKey;
		this.preferences = nonSafeComplexPreferences;
	}

	@Override
	public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
		ContentState enabled = ContentState.ENABLED;
		SkipSilenceDisabledWriter writer = new SkipSilenceDisabledWriter(this.key, this.preferences, continuation);
		writer.editor = value;
		return writer;
	}

	@Override
	public final Object invoke(Object value, Object continuation) {
		// A fresh instance per edit keeps editors apart; the body never suspends, so Unit is
		// returned right away.
		final SkipSilenceDisabledWriter writer = (SkipSilenceDisabledWriter) this.create((androidx.datastore.preferences.core.MutablePreferences) value, (kotlin.coroutines.Continuation) continuation);
		final kotlin.Unit unit = kotlin.Unit.INSTANCE;
		writer.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
		kotlin.ResultKt.throwOnFailure(result);
		androidx.datastore.preferences.core.MutablePreferences editor = (androidx.datastore.preferences.core.MutablePreferences) this.editor;

		kotlinx.serialization.json.Json json = this.preferences.getJson();
		json.getSerializersModule();
		// be.C_2 receives the same name and ContentState constants as in SkipSilenceWriter; the
		// value written is always DISABLED.
		final String value = json.encodeToString(new be.C_2(
			"com.telberia.podcast.modules.player.domain.SkipSilenceSetting",
			ContentState.values()
		), ContentState.DISABLED);

		androidx.datastore.preferences.core.Preferences.Key settingKey = this.key;

		// Replaces any earlier value under key.
		editor.set(settingKey, value);

		return kotlin.Unit.INSTANCE;
	}
}
