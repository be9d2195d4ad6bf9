/*
 * Sets a fixed false, as JSON text, under one key in a preferences editor. create makes a new
 * instance with the same key and preferences and attaches the editor, invoke runs that instance's
 * invokeSuspend at once, and invokeSuspend encodes false with the preferences' Json and writes it.
 * Nothing suspends, so the write is done when invoke returns Unit.
 */
package app.preferences.persist;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import app.ui.compose3.ScreenComposables;
import com.telberia.podcast.modules.core.data.NonSafeComplexPreferences;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.json.Json;

// Writes false, encoded as JSON, under the key in the preferences editor.
public final class SaveFalseAltSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Preferences.Key $key;
    public final NonSafeComplexPreferences $preferences;
    /**
     * Assigned only in create; invokeSuspend casts it to MutablePreferences, so an editor of
     * another type throws a ClassCastException.
     */
    public Object editor;

    public SaveFalseAltSuspendLambda(Preferences.Key settingKey, NonSafeComplexPreferences nonSafeComplexPreferences, Continuation continuation) {
        super(2, continuation);
        this.$key = settingKey;
        this.$preferences = nonSafeComplexPreferences;
    }

    @Override
    public final Object invoke(Object editor, Object continuation) {
        Object created = create(editor, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        ((SaveFalseAltSuspendLambda) created).invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SaveFalseAltSuspendLambda saveFalseAltSuspendLambda = new SaveFalseAltSuspendLambda(this.$key, this.$preferences, continuation);
        saveFalseAltSuspendLambda.editor = obj;
        return saveFalseAltSuspendLambda;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // This comes before the write, so if it throws, the key keeps its old entry.
        ScreenComposables.throwIfFailure(obj);
        MutablePreferences editor = (MutablePreferences) this.editor;
        Json json = this.$preferences.getJson();
        json.getSerializersModule();
        // The stored entry is the JSON text "false", a string rather than a boolean preference.
        editor.set(this.$key, json.encodeToString(BooleanSerializer.INSTANCE, Boolean.FALSE));
        return Unit.INSTANCE;
    }
}
