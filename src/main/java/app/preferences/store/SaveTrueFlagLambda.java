/*
 * Writes true under a fixed key into a DataStore MutablePreferences as JSON text. Only the key and
 * the preferences object that supplies the Json instance are captured. create copies them into a
 * fresh instance bound to an editor, and invoke runs that instance's body at once.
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

public final class SaveTrueFlagLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The MutablePreferences editor this instance writes to. Only create sets it.
     */
    public Object receiver;
    public final Preferences.Key key;
    public final NonSafeComplexPreferences preferences;

    public SaveTrueFlagLambda(Preferences.Key settingKey, NonSafeComplexPreferences nonSafeComplexPreferences, Continuation continuation) {
        super(2, continuation);
        this.key = settingKey;
        this.preferences = nonSafeComplexPreferences;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object value, Continuation continuation) {
        SaveTrueFlagLambda saveTrueFlagLambda = new SaveTrueFlagLambda(this.key, this.preferences, continuation);
        saveTrueFlagLambda.receiver = value;
        return saveTrueFlagLambda;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object editor, Object continuation) {
        // The editor must be a MutablePreferences, or the cast throws ClassCastException. The body
        // never suspends, so Unit is returned directly.
        SaveTrueFlagLambda saveTrueFlagLambda = (SaveTrueFlagLambda) create((MutablePreferences) editor, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        saveTrueFlagLambda.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume result carries a failure, before the editor is touched.
        ScreenComposables.throwIfFailure(result);
        MutablePreferences editor = (MutablePreferences) this.receiver;
        Json json = this.preferences.getJson();
        json.getSerializersModule();
        // The value is always TRUE, stored as the string "true", so readers must decode it with
        // the same Json.
        editor.set(this.key, json.encodeToString(BooleanSerializer.INSTANCE, Boolean.TRUE));
        return Unit.INSTANCE;
    }
}
