package app.preferences.persist;

import X1.b_2;
import X1.f_2;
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
public final class SaveBooleanSuspendLambdaOne extends SuspendLambda implements Function2 {
    public final f_2 $key;
    public final NonSafeComplexPreferences $preferences;
    /**
     * Passed to BooleanSerializer, which encodes only non-null values, so this must not be null.
     */
    public final Boolean $value;
    public Object editor;

    public SaveBooleanSuspendLambdaOne(f_2 settingKey, NonSafeComplexPreferences nonSafeComplexPreferences, Boolean value, Continuation continuation) {
        super(2, continuation);
        this.$key = settingKey;
        this.$preferences = nonSafeComplexPreferences;
        this.$value = value;
    }

    @Override
    public final Object invoke(Object editor, Object continuation) {
        Object created = create(editor, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        ((SaveBooleanSuspendLambdaOne) created).invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SaveBooleanSuspendLambdaOne saveBooleanSuspendLambdaOne = new SaveBooleanSuspendLambdaOne(this.$key, this.$preferences, this.$value, continuation);
        // Must be set here, because invokeSuspend reads the editor from this field.
        saveBooleanSuspendLambdaOne.editor = obj;
        return saveBooleanSuspendLambdaOne;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScreenComposables.throwIfFailure(obj);
        b_2 editor = (b_2) this.editor;
        Json json = this.$preferences.getJson();
        json.getSerializersModule();
        // true is stored as the JSON text "true", and false as "false".
        editor.e(this.$key, json.encodeToString(BooleanSerializer.INSTANCE, this.$value));
        return Unit.INSTANCE;
    }
}
