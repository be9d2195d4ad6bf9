/*
 * Writes one integer setting into a DataStore MutablePreferences as JSON text. The key, the
 * preferences object that supplies the Json instance and the value are captured at construction.
 * create copies them into a fresh instance bound to an editor, and invoke runs that instance's
 * body immediately.
 */
package app.preferences.store;

import app.ui.compose3.ScreenComposables;
import com.telberia.podcast.modules.core.data.NonSafeComplexPreferences;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.json.Json;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

public final class SaveIntegerLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The MutablePreferences editor this instance writes to. Only create sets it.
     */
    public Object receiver;
    public final Preferences.Key key;
    public final NonSafeComplexPreferences preferences;
    public final Integer value;

    public SaveIntegerLambda(Preferences.Key settingKey, NonSafeComplexPreferences nonSafeComplexPreferences, Integer num, Continuation continuation) {
        super(2, continuation);
        this.key = settingKey;
        this.preferences = nonSafeComplexPreferences;
        this.value = num;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object value, Continuation continuation) {
        SaveIntegerLambda saveIntegerLambda = new SaveIntegerLambda(this.key, this.preferences, this.value, continuation);
        saveIntegerLambda.receiver = value;
        return saveIntegerLambda;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object editor, Object continuation) {
        // The editor must be a MutablePreferences, or the cast throws ClassCastException. The body
        // never suspends, so Unit is returned directly.
        SaveIntegerLambda saveIntegerLambda = (SaveIntegerLambda) create((MutablePreferences) editor, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        saveIntegerLambda.invokeSuspend(unit);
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
        // Stores the encoded string rather than an Integer: 42 becomes "42", so readers must
        // decode it with the same Json.
        editor.set(this.key, json.encodeToString(IntSerializer.INSTANCE, this.value));
        return Unit.INSTANCE;
    }
}
