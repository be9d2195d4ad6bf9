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

// Writes false, encoded as JSON, under the key in the preferences editor.
public final class SaveFalseAltSuspendLambda extends SuspendLambda implements Function2 {
    /**
     * Key and preferences are captured once and copied into every instance that create builds.
     */
    public final f_2 $key;
    public final NonSafeComplexPreferences $preferences;
    public Object editor;

    public SaveFalseAltSuspendLambda(f_2 settingKey, NonSafeComplexPreferences nonSafeComplexPreferences, Continuation continuation) {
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
        // Must be set here, because invokeSuspend reads the editor from this field.
        saveFalseAltSuspendLambda.editor = obj;
        return saveFalseAltSuspendLambda;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScreenComposables.throwIfFailure(obj);
        b_2 editor = (b_2) this.editor;
        Json json = this.$preferences.getJson();
        json.getSerializersModule();
        // Boolean.FALSE encodes to the JSON text "false", which is the string stored under the
        // key.
        editor.e(this.$key, json.encodeToString(BooleanSerializer.INSTANCE, Boolean.FALSE));
        return Unit.INSTANCE;
    }
}
