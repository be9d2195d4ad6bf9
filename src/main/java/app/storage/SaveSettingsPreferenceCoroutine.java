/*
 * Writes a UserEntity into a DataStore MutablePreferences as one JSON string, as the body of a
 * preferences edit. invoke casts the receiver to MutablePreferences. create makes a new instance
 * with the captured key, preferences and user, and binds that receiver as editor. invokeSuspend
 * encodes the user with UserEntity.Companion.serializer() through the preferences' Json and sets
 * the string under the key. Nothing suspends, so one invoke performs the whole write.
 */
package app.storage;

import app.auth3.UserEntity;
import com.telberia.podcast.modules.core.data.NonSafeComplexPreferences;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.serialization.json.Json;

public final class SaveSettingsPreferenceCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final androidx.datastore.preferences.core.Preferences.Key $key;
    public final NonSafeComplexPreferences $preferences;
    public final UserEntity $user;
    /**
     * Set per copy by create; null on the constructor-built instance, which only holds the
     * captured key, preferences and user.
     */
    public Object editor;

    public SaveSettingsPreferenceCoroutine(androidx.datastore.preferences.core.Preferences.Key settingKey, NonSafeComplexPreferences nonSafeComplexPreferences, UserEntity userEntity, Continuation continuation2) {
        super(2, continuation2);
        this.$key = settingKey;
        this.$preferences = nonSafeComplexPreferences;
        this.$user = userEntity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // A fresh instance for every call keeps editors separate when the same user is written in
        // more than one edit.
        SaveSettingsPreferenceCoroutine saveSettingsPreferenceCoroutine = new SaveSettingsPreferenceCoroutine(this.$key, this.$preferences, this.$user, continuation2);
        saveSettingsPreferenceCoroutine.editor = obj;
        return saveSettingsPreferenceCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The receiver must be an androidx.datastore.preferences.core.MutablePreferences, or the cast fails before create.
        SaveSettingsPreferenceCoroutine saveSettingsPreferenceCoroutine = (SaveSettingsPreferenceCoroutine) create((androidx.datastore.preferences.core.MutablePreferences) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        saveSettingsPreferenceCoroutine.invokeSuspend(unit);
        // invokeSuspend finishes without suspending, so its return value is not needed and Unit is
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
        // The whole entity is stored as one JSON string under the key, not as one preference per
        // field.
        editor2.set(this.$key, json.encodeToString(UserEntity.Companion.serializer(), this.$user));
        return Unit.INSTANCE;
    }
}
