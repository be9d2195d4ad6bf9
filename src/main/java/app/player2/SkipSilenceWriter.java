/*
 * DataStore edit block that stores a given skip-silence ContentState: the constructor fixes key,
 * preferences and the state, create copies them onto a new instance bound to the
 * MutablePreferences under edit, and invokeSuspend JSON-encodes the state and writes the string
 * under key.
 */
package app.player2;

import app.player3.ContentState;
import com.telberia.podcast.modules.core.data.NonSafeComplexPreferences;

public final class SkipSilenceWriter extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
	public final androidx.datastore.preferences.core.Preferences.Key key;
	public final NonSafeComplexPreferences preferences;
	/**
	 * The state to write; every instance made by create carries the same value, so repeated edits
	 * write the same state.
	 */
	public final ContentState skipSilence;
	public Object editor;

	public SkipSilenceWriter(androidx.datastore.preferences.core.Preferences.Key settingKey, NonSafeComplexPreferences nonSafeComplexPreferences, ContentState contentState, kotlin.coroutines.Continuation continuation) {
		super(2, continuation);
		this.key = settingKey;
		this.preferences = nonSafeComplexPreferences;
		this.skipSilence = contentState;
	}

	@Override
	public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
		SkipSilenceWriter writer = new SkipSilenceWriter(this.key, this.preferences, this.skipSilence, continuation);
		writer.editor = value;
		return writer;
	}

	@Override
	public final Object invoke(Object value, Object continuation) {
		// invoke builds the instance through create and runs its body at once; the body has no
		// suspension point, so Unit is the result.
		SkipSilenceWriter writer = (SkipSilenceWriter) create((androidx.datastore.preferences.core.MutablePreferences) value, (kotlin.coroutines.Continuation) continuation);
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
		// Encodes through be.C_2 with the same name and ContentState constants that
		// SkipSilenceDisabledWriter uses.
		String value = json.encodeToString(new be.C_2(
			"com.telberia.podcast.modules.player.domain.SkipSilenceSetting",
			ContentState.values()
		), this.skipSilence);
		androidx.datastore.preferences.core.Preferences.Key settingKey = this.key;
		// Overwrites any value already under key.
		target.set(settingKey, value);
		return kotlin.Unit.INSTANCE;
	}
}
