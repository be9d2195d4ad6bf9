/*
 * Writes a PriraRaRequest into DataStore preferences as a JSON string under a given key. create
 * copies the key, the NonSafeComplexPreferences and the request into a fresh coroutine, and stores
 * the MutablePreferences argument in input. invoke then runs invokeSuspend once, which encodes the
 * request with the Json from the preferences object and sets the string on the editor. The body
 * never suspends, so the edit is done by the time invoke returns Unit.
 */
package app.data.music;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.serialization.json.Json;

import app.home.reference.PriraRaRequest;

import com.telberia.podcast.modules.core.data.NonSafeComplexPreferences;

public final class PreferencesSyncCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final PriraRaRequest settings;
    public final androidx.datastore.preferences.core.Preferences.Key key;
    public final NonSafeComplexPreferences preferences;
    /**
     * Set only by create; invokeSuspend casts it to MutablePreferences, so it must be assigned
     * before the body runs.
     */
    public Object input;

    public PreferencesSyncCoroutine(androidx.datastore.preferences.core.Preferences.Key settingKey,
            NonSafeComplexPreferences nonSafeComplexPreferences,
            PriraRaRequest priraRaRequest, Continuation continuation) {
        super(2, continuation);
        this.key = settingKey;
        this.preferences = nonSafeComplexPreferences;
        this.settings = priraRaRequest;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PreferencesSyncCoroutine coroutine = new PreferencesSyncCoroutine(this.key,
                this.preferences, this.settings, continuation);
        coroutine.input = obj;
        return coroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be an androidx.datastore.preferences.core.MutablePreferences; anything else throws ClassCastException.
        PreferencesSyncCoroutine coroutine = (PreferencesSyncCoroutine) create((androidx.datastore.preferences.core.MutablePreferences) obj,
                (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body finishes without suspending, so its return value is ignored and Unit is
        // returned directly.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result, before anything is written.
        ResultKt.throwOnFailure(obj);
        androidx.datastore.preferences.core.MutablePreferences editor = (androidx.datastore.preferences.core.MutablePreferences) this.input;
        Json json = this.preferences.getJson();
        json.getSerializersModule();
        // The explicit PriraRaRequest serializer fixes the JSON shape, so decoding must use
        // the same serializer.
        String encoded = json.encodeToString(PriraRaRequest.Companion.serializer(),
                this.settings);
        androidx.datastore.preferences.core.Preferences.Key settingKey = this.key;
        // Overwrites any value already under this key; a second sync with a changed request
        // replaces the earlier JSON string.
        editor.set(settingKey, encoded);
        return Unit.INSTANCE;
    }
}
