/*
 * Sets a key in a DataStore MutablePreferences to the JSON text true when run as an edit block;
 * unlike the other preference writers it captures no value. invoke casts the receiver to
 * MutablePreferences. create builds a fresh instance with the captured key and preferences and
 * binds the receiver as editor. invokeSuspend encodes Boolean.TRUE through the preferences' Json
 * and sets it. The body never suspends, so one invoke completes the write.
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

public final class SaveTruePreferenceCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final androidx.datastore.preferences.core.Preferences.Key key;
    public final NonSafeComplexPreferences preferences;
    /**
     * Set on copies by create; the constructor-built instance keeps it null and only carries the
     * key and preferences.
     */
    public Object editor;

    public SaveTruePreferenceCoroutine(androidx.datastore.preferences.core.Preferences.Key settingKey, NonSafeComplexPreferences nonSafeComplexPreferences, Continuation continuation2) {
        super(2, continuation2);
        this.key = settingKey;
        this.preferences = nonSafeComplexPreferences;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // Each call gets its own instance, so repeated edits never share an editor.
        SaveTruePreferenceCoroutine saveTruePreferenceCoroutine = new SaveTruePreferenceCoroutine(this.key, this.preferences, continuation2);
        saveTruePreferenceCoroutine.editor = obj;
        return saveTruePreferenceCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The receiver must be an androidx.datastore.preferences.core.MutablePreferences, or the cast fails before create.
        SaveTruePreferenceCoroutine saveTruePreferenceCoroutine = (SaveTruePreferenceCoroutine) create((androidx.datastore.preferences.core.MutablePreferences) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        saveTruePreferenceCoroutine.invokeSuspend(unit);
        // The body finishes without suspending, so the result of invokeSuspend is dropped and Unit
        // returned.
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        androidx.datastore.preferences.core.MutablePreferences editor2 = (androidx.datastore.preferences.core.MutablePreferences) this.editor;
        Json json = this.preferences.getJson();
        json.getSerializersModule();
        // The constant Boolean.TRUE is encoded, so the stored value is always the text true,
        // whatever was stored before; running it again leaves it unchanged.
        editor2.set(this.key, json.encodeToString(BooleanSerializer.INSTANCE, Boolean.TRUE));
        return Unit.INSTANCE;
    }
}
