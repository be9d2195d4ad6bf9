/*
 * Saves a SubscriptionProductsInfo into a DataStore preferences edit as JSON under a captured key.
 * The key, the value and the NonSafeComplexPreferences providing the Json instance come from the
 * constructor. Each invoke builds a copy through create bound to the edit session, and
 * invokeSuspend serializes the value with its companion serializer and sets it on that session.
 * The body never suspends and completes with Unit in one pass.
 */
package app.subscription;

import app.premium.model.SubscriptionProductsInfo;
import app.ui.compose3.ScreenComposables;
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

public final class SaveVersionLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public final NonSafeComplexPreferences preferences;
    /**
     * null until create copies the invoke argument into it. invokeSuspend casts it to
     * MutablePreferences to perform the write.
     */
    public Object session;
    public final Preferences.Key storageKey;
    public final SubscriptionProductsInfo version;

    public SaveVersionLambda(Preferences.Key storageKey, NonSafeComplexPreferences preferences, SubscriptionProductsInfo version, Continuation completion) {
        super(2, completion);
        this.storageKey = storageKey;
        this.preferences = preferences;
        this.version = version;
    }

    @Override
    public final Continuation create(Object arg, Continuation completion) {
        // Each run gets its own instance, so the session differs per call while key, preferences
        // and value stay shared.
        SaveVersionLambda lambda = new SaveVersionLambda(this.storageKey, this.preferences, this.version, completion);
        lambda.session = arg;
        return lambda;
    }

    @Override
    public final Object invoke(Object session, Object cont) {
        // Anything but a MutablePreferences session fails this cast before serialization starts.
        SaveVersionLambda lambda = (SaveVersionLambda) create((MutablePreferences) session, (Continuation) cont);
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
        SubscriptionProductsInfo.Companion companion = SubscriptionProductsInfo.Companion;
        KSerializer serializer = companion.serializer();
        // Encoding happens before the session is touched, so a serialization failure leaves the
        // edit unchanged.
        String encoded = json.encodeToString(serializer, this.version);
        Preferences.Key key = this.storageKey;
        // getClass() throws NullPointerException on a null session before set can run.
        editor.getClass();
        editor.set(key, encoded);
        return Unit.INSTANCE;
    }
}
