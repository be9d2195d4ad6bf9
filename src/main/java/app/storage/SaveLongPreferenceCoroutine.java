/*
 * Writes one Long into a DataStore MutablePreferences as JSON text when run as an edit block.
 * invoke casts its first argument to MutablePreferences. create builds a fresh instance with the
 * captured key, preferences and value, and binds that argument as editor. invokeSuspend encodes
 * the value with LongSerializer through the preferences' Json and sets the string under the key.
 * The body never suspends, so one invoke finishes the write.
 */
package app.storage;

import com.telberia.podcast.modules.core.data.NonSafeComplexPreferences;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.json.Json;

public final class SaveLongPreferenceCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final androidx.datastore.preferences.core.Preferences.Key $key;
    public final NonSafeComplexPreferences $preferences;
    public final Long $value;
    /**
     * Set on copies by create; the constructor-built instance keeps it null and only carries the
     * captured values.
     */
    public Object editor;

    public SaveLongPreferenceCoroutine(androidx.datastore.preferences.core.Preferences.Key settingKey, NonSafeComplexPreferences nonSafeComplexPreferences, Long l, Continuation continuation2) {
        super(2, continuation2);
        this.$key = settingKey;
        this.$preferences = nonSafeComplexPreferences;
        this.$value = l;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // A new instance per call keeps editors from being shared when the same captured value is
        // written more than once.
        SaveLongPreferenceCoroutine saveLongPreferenceCoroutine = new SaveLongPreferenceCoroutine(this.$key, this.$preferences, this.$value, continuation2);
        saveLongPreferenceCoroutine.editor = obj;
        return saveLongPreferenceCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The receiver must be an androidx.datastore.preferences.core.MutablePreferences, or the cast fails before create.
        SaveLongPreferenceCoroutine saveLongPreferenceCoroutine = (SaveLongPreferenceCoroutine) create((androidx.datastore.preferences.core.MutablePreferences) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        saveLongPreferenceCoroutine.invokeSuspend(unit);
        // The body completes in one pass, so the result of invokeSuspend is not needed and Unit is
        // returned.
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        androidx.datastore.preferences.core.MutablePreferences editor2 = (androidx.datastore.preferences.core.MutablePreferences) this.editor;
        Json json = this.$preferences.getJson();
        json.getSerializersModule();
        // The number is kept as text: a value of 42 is stored as the string 42 and is read back as
        // a string, not as a long preference.
        editor2.set(this.$key, json.encodeToString(LongSerializer.INSTANCE, this.$value));
        return Unit.INSTANCE;
    }
}
