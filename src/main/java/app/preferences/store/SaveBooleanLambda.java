/*
 * Writes one boolean setting into a DataStore MutablePreferences as JSON text. The key, the
 * preferences object that supplies the Json instance and the value are captured at construction.
 * create copies them into a fresh instance bound to an editor, and invoke runs that instance's
 * body at once.
 */
package app.preferences.store;

import app.ui.compose3.ScreenComposables;
import com.telberia.podcast.modules.core.data.NonSafeComplexPreferences;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.json.Json;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

public final class SaveBooleanLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The MutablePreferences editor that this instance writes to. Only create sets it.
     */
    public Object receiver;
    public final Preferences.Key key;
    public final NonSafeComplexPreferences preferences;
    public final Boolean value;

    public SaveBooleanLambda(Preferences.Key settingKey, NonSafeComplexPreferences nonSafeComplexPreferences, Boolean bool, Continuation continuation) {
        super(2, continuation);
        this.key = settingKey;
        this.preferences = nonSafeComplexPreferences;
        this.value = bool;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object value, Continuation continuation) {
        SaveBooleanLambda saveBooleanLambda = new SaveBooleanLambda(this.key, this.preferences, this.value, continuation);
        saveBooleanLambda.receiver = value;
        return saveBooleanLambda;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object editor, Object continuation) {
        // The editor must be a MutablePreferences, or the cast throws ClassCastException. The body
        // never suspends, so Unit is returned directly.
        SaveBooleanLambda saveBooleanLambda = (SaveBooleanLambda) create((MutablePreferences) editor, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        saveBooleanLambda.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume result carries a failure, before anything is written.
        ScreenComposables.throwIfFailure(result);
        MutablePreferences editor = (MutablePreferences) this.receiver;
        Json json = this.preferences.getJson();
        json.getSerializersModule();
        // Stores the encoded string rather than a Boolean: TRUE becomes "true", so readers must
        // decode it with the same Json.
        editor.set(this.key, json.encodeToString(BooleanSerializer.INSTANCE, this.value));
        return Unit.INSTANCE;
    }
}
