/*
 * DataStore edit block that persists a PlayableMediaQueueDTO: the constructor fixes the queue, key
 * and preferences, create gives a new instance the MutablePreferences under edit, and
 * invokeSuspend serializes the queue to a JSON string with its companion serializer and stores it
 * under key.
 */
package app.player2;

import com.telberia.podcast.modules.core.data.NonSafeComplexPreferences;
import player.queue.dto.PlayableMediaQueueDTO;

public final class PlayerConfigPreferenceWriter extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
	/**
	 * The queue to save; every instance made by create shares this reference.
	 */
	public final PlayableMediaQueueDTO config;
	public final androidx.datastore.preferences.core.Preferences.Key key;
	public final NonSafeComplexPreferences preferences;
	/**
	 * Holds the MutablePreferences passed to create; it stays null on an instance built by the
	 * constructor alone, where invokeSuspend would fail at set.
	 */
	public Object editor;

	public PlayerConfigPreferenceWriter(androidx.datastore.preferences.core.Preferences.Key settingKey, NonSafeComplexPreferences nonSafeComplexPreferences, PlayableMediaQueueDTO playableMediaQueueDTO, kotlin.coroutines.Continuation continuation) {
		super(2, continuation);
		this.key = settingKey;
		this.preferences = nonSafeComplexPreferences;
		this.config = playableMediaQueueDTO;
	}

	@Override
	public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
		PlayerConfigPreferenceWriter writer = new PlayerConfigPreferenceWriter(this.key, this.preferences, this.config, continuation);
		writer.editor = value;
		return writer;
	}

	@Override
	public final Object invoke(Object value, Object continuation) {
		PlayerConfigPreferenceWriter writer = (PlayerConfigPreferenceWriter) create((androidx.datastore.preferences.core.MutablePreferences) value, (kotlin.coroutines.Continuation) continuation);
		kotlin.Unit unit = kotlin.Unit.INSTANCE;
		writer.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
		kotlin.ResultKt.throwOnFailure(result);
		androidx.datastore.preferences.core.MutablePreferences target = (androidx.datastore.preferences.core.MutablePreferences) this.editor;

		final kotlinx.serialization.json.Json json = this.preferences.getJson();
		json.getSerializersModule();


		// Encoding uses the Json from preferences, so its settings shape the text; reading this
		// key back needs PlayableMediaQueueDTO's serializer.
		String value = json.encodeToString(PlayableMediaQueueDTO.Companion.serializer(), this.config);


		androidx.datastore.preferences.core.Preferences.Key settingKey = this.key;
		// Any queue already under key is replaced.
		target.set(settingKey, value);


		return kotlin.Unit.INSTANCE;
	}


}
