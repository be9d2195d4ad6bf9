/*
 * Writes a list of SubscriptionPrice entries into a DataStore preferences edit as one JSON string
 * under a captured key. Key, list and the NonSafeComplexPreferences holding the Json instance are
 * captured at construction. Each invoke creates a copy carrying the edit session, then
 * invokeSuspend encodes the whole list and sets it on that session. Nothing in the body suspends,
 * so it finishes in a single pass with Unit.
 */
package app.subscription;

import app.home.request.SubscriptionPrice;
import app.ui.compose3.ScreenComposables;
import be.d_2;
import com.telberia.podcast.modules.core.data.NonSafeComplexPreferences;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import java.util.List;

public final class SaveListLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public final NonSafeComplexPreferences preferences;
    /**
     * Null until create assigns the call argument. invokeSuspend treats it as the
     * MutablePreferences being edited.
     */
    public Object session;
    public final List items;
    public final Preferences.Key storageKey;

    public SaveListLambda(Preferences.Key storageKey, NonSafeComplexPreferences preferences, List items, Continuation completion) {
        super(2, completion);
        this.storageKey = storageKey;
        this.preferences = preferences;
        this.items = items;
    }

    @Override
    public final Continuation create(Object arg, Continuation completion) {
        // Every call gets its own copy that shares the captured key, preferences and list but
        // holds its own session.
        SaveListLambda lambda = new SaveListLambda(this.storageKey, this.preferences, this.items, completion);
        lambda.session = arg;
        return lambda;
    }

    @Override
    public final Object invoke(Object session, Object cont) {
        // Any session that is not a MutablePreferences fails this cast before encoding starts.
        SaveListLambda lambda = (SaveListLambda) create((MutablePreferences) session, (Continuation) cont);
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
        SubscriptionPrice.Companion companion = SubscriptionPrice.Companion;
        KSerializer serializer = companion.serializer();
        // The per-element SubscriptionPrice serializer is handed to be.d_2 with 0, and that result
        // is the strategy used to encode the whole items list.
        d_2 listSerializer = new d_2(serializer, 0);
        String encoded = json.encodeToString(listSerializer, this.items);
        Preferences.Key key = this.storageKey;
        // getClass() throws NullPointerException if the session is null, stopping the write before
        // set.
        editor.getClass();
        editor.set(key, encoded);
        return Unit.INSTANCE;
    }
}
