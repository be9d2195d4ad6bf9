/*
 * Writes a string into DataStore preferences. When invoked with MutablePreferences, it encodes
 * serializedJson with the Json instance from NonSafeComplexPreferences using StringSerializer and
 * stores the result under key. Encoding with StringSerializer turns the text into a quoted JSON
 * string, so text that is already JSON is encoded a second time: {"a":1} is stored as "{\"a\":1}",
 * outer quotes included. Decoding with StringSerializer gives the original text back.
 */
package app.social.sync;

import com.telberia.podcast.modules.core.data.NonSafeComplexPreferences;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.Json;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

public final class SaveInterestsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Preferences.Key key;
    public final NonSafeComplexPreferences preferences;
    public final String serializedJson;

    /**
     * Holds the MutablePreferences passed to create. key, preferences and serializedJson are
     * copied unchanged, so every copy writes the same value under the same key.
     */
    public Object rawValue;

    public SaveInterestsCoroutine(Preferences.Key key, NonSafeComplexPreferences blocking, String serializedJson,
            Continuation continuation) {
        super(2, continuation);
        this.key = key;
        this.preferences = blocking;
        this.serializedJson = serializedJson;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SaveInterestsCoroutine continuation2 = new SaveInterestsCoroutine(this.key, this.preferences, serializedJson,
                continuation);
        continuation2.rawValue = obj;
        return continuation2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any argument that is not MutablePreferences fails at this cast; a null passes here and
        // fails later, at editor.getClass().
        SaveInterestsCoroutine interestsLocalStore2 = (SaveInterestsCoroutine) create((MutablePreferences) obj,
                (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        interestsLocalStore2.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);

        MutablePreferences editor = (MutablePreferences) rawValue;
        Json json = preferences.getJson();
        json.getSerializersModule();
        String encodedString = json.encodeToString(StringSerializer.INSTANCE, serializedJson);
        Preferences.Key key = this.key;
        editor.getClass();
        // set replaces whatever was stored under key, so an earlier value is overwritten, not
        // merged.
        editor.set(key, encodedString);
        return Unit.INSTANCE;
    }
}
