/*
 * Takes a MutablePreferences editor as its first argument: create stores that editor in the result
 * field, and invokeSuspend encodes the captured listen chunk to JSON with the preferences' Json
 * instance and writes the string under the captured key. No step suspends, so invoke finishes the
 * write before it returns Unit.
 */
package app.history;

import com.telberia.podcast.modules.core.data.NonSafeComplexPreferences;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.serialization.json.Json;
import app.ui.compose3.ScreenComposables;
import app.playback.tracking.OngoingListeningChunkDTO;

// Stores the listen chunk as JSON under the given preference key.
public final class SaveListenCommand extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the editor passed to create, not the resume value; invokeSuspend's parameter of the
     * same name is the resume value.
     */
    public Object result;
    public final androidx.datastore.preferences.core.Preferences.Key store;
    public final NonSafeComplexPreferences preferences;
    public final OngoingListeningChunkDTO listen;

    public SaveListenCommand(androidx.datastore.preferences.core.Preferences.Key store, NonSafeComplexPreferences preferences, OngoingListeningChunkDTO listen, Continuation completion) {
        super(2, completion);
        this.store = store;
        this.preferences = preferences;
        this.listen = listen;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        OngoingListeningChunkDTO listen = this.listen;
        // Each call returns a new instance, so each editor stays with its own run.
        SaveListenCommand command = new SaveListenCommand(store, preferences, listen, completion);
        command.result = value;
        return command;
    }

    @Override
    public final Object invoke(Object editor, Object completion) {
        SaveListenCommand command = (SaveListenCommand) create((androidx.datastore.preferences.core.MutablePreferences) editor, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        command.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScreenComposables.throwIfFailure(result);
        androidx.datastore.preferences.core.MutablePreferences editor = (androidx.datastore.preferences.core.MutablePreferences) this.result;
        Json json = this.preferences.getJson();
        json.getSerializersModule();
        // The stored string is this serializer's JSON, so reading it back needs the same
        // serializer and Json settings.
        String s = json.encodeToString(OngoingListeningChunkDTO.Companion.serializer(), listen);
        androidx.datastore.preferences.core.Preferences.Key key = this.store;
        // Throws NullPointerException here if no editor was stored, before anything is written.
        editor.getClass();
        // Replaces any earlier value under the key.
        editor.set(key, s);
        return Unit.INSTANCE;
    }
}
