/*
 * Writes one Boolean into a DataStore MutablePreferences as JSON text, as the body of a
 * preferences edit. invoke casts its first argument to MutablePreferences. create then makes a
 * fresh copy with the same key, preferences and value, and binds that argument as editor.
 * invokeSuspend on the copy encodes the value with the preferences' Json and sets it under the
 * key. Nothing in the body suspends, so one call finishes the write.
 */
package app.storage;

import com.telberia.podcast.modules.core.data.NonSafeComplexPreferences;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.json.Json;

public final class SaveBooleanPreferenceCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final androidx.datastore.preferences.core.Preferences.Key $key;
    public final NonSafeComplexPreferences $preferences;
    public final Boolean $value;
    /**
     * Set only on copies made by create; the instance built by the constructor keeps it null and
     * serves only to carry the captured key, preferences and value.
     */
    public Object editor;

    public SaveBooleanPreferenceCoroutine(androidx.datastore.preferences.core.Preferences.Key settingKey, NonSafeComplexPreferences nonSafeComplexPreferences, Boolean bool, Continuation continuation2) {
        super(2, continuation2);
        this.$key = settingKey;
        this.$preferences = nonSafeComplexPreferences;
        this.$value = bool;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // A new instance per call means the captured value can be written through several edit
        // calls without two runs sharing one editor.
        SaveBooleanPreferenceCoroutine saveBooleanPreferenceCoroutine = new SaveBooleanPreferenceCoroutine(this.$key, this.$preferences, this.$value, continuation2);
        saveBooleanPreferenceCoroutine.editor = obj;
        return saveBooleanPreferenceCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The receiver must be an androidx.datastore.preferences.core.MutablePreferences, or the cast fails before create.
        SaveBooleanPreferenceCoroutine saveBooleanPreferenceCoroutine = (SaveBooleanPreferenceCoroutine) create((androidx.datastore.preferences.core.MutablePreferences) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is dropped because the body completes without suspending, so
        // invoke always returns Unit.
        saveBooleanPreferenceCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        androidx.datastore.preferences.core.MutablePreferences editor2 = (androidx.datastore.preferences.core.MutablePreferences) this.editor;
        Json json = this.$preferences.getJson();
        json.getSerializersModule();
        // The stored value is a string: Boolean.TRUE is kept as the text true, encoded by
        // BooleanSerializer through the preferences' Json.
        editor2.set(this.$key, json.encodeToString(BooleanSerializer.INSTANCE, this.$value));
        return Unit.INSTANCE;
    }
}
