/*
 * Writes a UserProfile into a DataStore MutablePreferences as one JSON string, as the body of a
 * preferences edit. invoke casts its first argument to MutablePreferences. create builds a fresh
 * instance holding the captured key, preferences and profile, and binds that argument as editor.
 * invokeSuspend encodes the profile with UserProfile.Companion.serializer() through the
 * preferences' Json and stores it under the key. No step suspends, so a single invoke completes
 * the write.
 */
package app.storage;

import app.json.UserProfile;
import com.telberia.podcast.modules.core.data.NonSafeComplexPreferences;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.serialization.json.Json;

public final class SaveProfilePreferenceCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final androidx.datastore.preferences.core.Preferences.Key $key;
    public final NonSafeComplexPreferences $preferences;
    public final UserProfile $profile;
    /**
     * Bound by create on each copy; the instance made by the constructor keeps it null and only
     * carries the captured values.
     */
    public Object editor;

    public SaveProfilePreferenceCoroutine(androidx.datastore.preferences.core.Preferences.Key settingKey, NonSafeComplexPreferences nonSafeComplexPreferences, UserProfile userProfile, Continuation continuation2) {
        super(2, continuation2);
        this.$key = settingKey;
        this.$preferences = nonSafeComplexPreferences;
        this.$profile = userProfile;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // Creating a new instance per call lets the same captured profile be written in several
        // edits, each with its own editor.
        SaveProfilePreferenceCoroutine saveProfilePreferenceCoroutine = new SaveProfilePreferenceCoroutine(this.$key, this.$preferences, this.$profile, continuation2);
        saveProfilePreferenceCoroutine.editor = obj;
        return saveProfilePreferenceCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The receiver must be an androidx.datastore.preferences.core.MutablePreferences, or the cast fails before create.
        SaveProfilePreferenceCoroutine saveProfilePreferenceCoroutine = (SaveProfilePreferenceCoroutine) create((androidx.datastore.preferences.core.MutablePreferences) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        saveProfilePreferenceCoroutine.invokeSuspend(unit);
        // invokeSuspend runs to the end without suspending, so its result is discarded and invoke
        // returns Unit.
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        androidx.datastore.preferences.core.MutablePreferences editor2 = (androidx.datastore.preferences.core.MutablePreferences) this.editor;
        Json json = this.$preferences.getJson();
        json.getSerializersModule();
        // The full profile lands under one key as a single JSON string; a change to any field
        // rewrites the whole string.
        editor2.set(this.$key, json.encodeToString(UserProfile.Companion.serializer(), this.$profile));
        return Unit.INSTANCE;
    }
}
