/*
 * Stores one String into a DataStore preferences edit after encoding it with the Json instance
 * from the captured NonSafeComplexPreferences. invoke casts its first argument to
 * MutablePreferences, makes a fresh copy through create with that session, and runs invokeSuspend.
 * invokeSuspend encodes the value and sets it under the captured key. The body has no suspension
 * point and returns Unit.
 */
package app.subscription;

import app.ui.compose3.ScreenComposables;
import be.v0_2;
import com.telberia.podcast.modules.core.data.NonSafeComplexPreferences;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.serialization.json.Json;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

public final class SaveStringLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Preferences.Key storageKey;
    /**
     * Filled in only by create. Until then it is null, and invokeSuspend reads it as the edit
     * target.
     */
    public Object session;

    public final NonSafeComplexPreferences preferences;
    public final String value;

    public SaveStringLambda(Preferences.Key storageKey, NonSafeComplexPreferences preferences, String value, Continuation completion) {
        super(2, completion);
        this.storageKey = storageKey;
        this.preferences = preferences;
        this.value = value;
    }

    @Override
    public final Continuation create(Object arg, Continuation completion) {
        // The new instance reuses the captured key, preferences and string, and is bound to the
        // session given for this call.
        SaveStringLambda lambda = new SaveStringLambda(this.storageKey, this.preferences, this.value, completion);
        lambda.session = arg;
        return lambda;
    }

    @Override
    public final Object invoke(Object session, Object cont) {
        // The session must be a MutablePreferences; any other type fails this cast before anything is written.
        SaveStringLambda lambda = (SaveStringLambda) create((MutablePreferences) session, (Continuation) cont);
        Unit result = Unit.INSTANCE;
        lambda.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScreenComposables.throwIfFailure(result);
        MutablePreferences editor = (MutablePreferences) this.session;
        Json json = this.preferences.getJson();
        json.getSerializersModule();
        // The string is encoded through v0_2.a rather than stored raw, so the saved text is
        // whatever Json produces for it.
        String encoded = json.encodeToString(v0_2.a, this.value);
        Preferences.Key key = this.storageKey;
        // getClass() throws NullPointerException on a null session, so nothing is set in that
        // case.
        editor.getClass();
        editor.set(key, encoded);
        return Unit.INSTANCE;
    }
}
