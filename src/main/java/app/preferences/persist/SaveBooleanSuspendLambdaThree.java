/*
 * Puts one Boolean setting into a preferences editor as JSON text. create copies the key,
 * preferences and value into a fresh instance and gives it the editor, invoke immediately runs
 * that instance's invokeSuspend, and invokeSuspend encodes the value with the preferences' Json
 * and sets it under the key. Nothing suspends along the way, so the editor is updated before
 * invoke returns Unit.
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

// Writes the given value, encoded as JSON, under the key in the preferences editor.
public final class SaveBooleanSuspendLambdaThree extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Preferences.Key $key;
    public final NonSafeComplexPreferences $preferences;
    public final Boolean $value;
    /**
     * Assigned only in create; invokeSuspend casts it to MutablePreferences, so passing an editor
     * of another type throws a ClassCastException.
     */
    public Object editor;

    public SaveBooleanSuspendLambdaThree(Preferences.Key settingKey, NonSafeComplexPreferences nonSafeComplexPreferences, Boolean value, Continuation continuation) {
        super(2, continuation);
        this.$key = settingKey;
        this.$preferences = nonSafeComplexPreferences;
        this.$value = value;
    }

    @Override
    public final Object invoke(Object editor, Object continuation) {
        Object created = create(editor, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        ((SaveBooleanSuspendLambdaThree) created).invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SaveBooleanSuspendLambdaThree saveBooleanSuspendLambdaThree = new SaveBooleanSuspendLambdaThree(this.$key, this.$preferences, this.$value, continuation);
        saveBooleanSuspendLambdaThree.editor = obj;
        return saveBooleanSuspendLambdaThree;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Comes before the write, so if it throws, the key keeps whatever entry the editor held.
        ScreenComposables.throwIfFailure(obj);
        MutablePreferences editor = (MutablePreferences) this.editor;
        Json json = this.$preferences.getJson();
        json.getSerializersModule();
        // The value is stored as JSON text; for example false becomes the string "false", not a
        // boolean entry.
        editor.set(this.$key, json.encodeToString(BooleanSerializer.INSTANCE, this.$value));
        return Unit.INSTANCE;
    }
}
