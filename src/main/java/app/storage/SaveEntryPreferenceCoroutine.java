/*
 * Writes an FCMToUserIDDTO into a DataStore MutablePreferences as one JSON string, as the body of
 * a preferences edit. invoke casts the receiver to MutablePreferences. create copies the captured
 * key, preferences and entry into a new instance whose editor is that receiver. invokeSuspend
 * encodes the entry with FCMToUserIDDTO.Companion.serializer() through the preferences' Json and
 * sets the result under the key. The body has no suspension point, so a single invoke completes
 * the write.
 */
package app.storage;

import auth.model.FCMToUserIDDTO;
import com.telberia.podcast.modules.core.data.NonSafeComplexPreferences;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.serialization.json.Json;

public final class SaveEntryPreferenceCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FCMToUserIDDTO $entry;
    public final androidx.datastore.preferences.core.Preferences.Key $key;
    public final NonSafeComplexPreferences $preferences;
    /**
     * Receiver bound by create; null on the instance the constructor builds, which only supplies
     * the captured values.
     */
    public Object editor;

    public SaveEntryPreferenceCoroutine(androidx.datastore.preferences.core.Preferences.Key settingKey, NonSafeComplexPreferences nonSafeComplexPreferences, FCMToUserIDDTO fCMToUserIDDTO, Continuation continuation2) {
        super(2, continuation2);
        this.$key = settingKey;
        this.$preferences = nonSafeComplexPreferences;
        this.$entry = fCMToUserIDDTO;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // Each invoke gets its own instance, so one captured entry can be written through several
        // edit calls without sharing an editor.
        SaveEntryPreferenceCoroutine saveEntryPreferenceCoroutine = new SaveEntryPreferenceCoroutine(this.$key, this.$preferences, this.$entry, continuation2);
        saveEntryPreferenceCoroutine.editor = obj;
        return saveEntryPreferenceCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The receiver must be an androidx.datastore.preferences.core.MutablePreferences, or the cast fails before create.
        SaveEntryPreferenceCoroutine saveEntryPreferenceCoroutine = (SaveEntryPreferenceCoroutine) create((androidx.datastore.preferences.core.MutablePreferences) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        saveEntryPreferenceCoroutine.invokeSuspend(unit);
        // invokeSuspend never suspends here, so its return value is ignored and Unit is returned
        // directly.
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        androidx.datastore.preferences.core.MutablePreferences editor2 = (androidx.datastore.preferences.core.MutablePreferences) this.editor;
        Json json = this.$preferences.getJson();
        json.getSerializersModule();
        // The whole object goes under a single key as one JSON string; its fields are not stored
        // as separate preferences.
        editor2.set(this.$key, json.encodeToString(FCMToUserIDDTO.Companion.serializer(), this.$entry));
        return Unit.INSTANCE;
    }
}
