/*
 * Suspend lambda that writes a HashMap into settings as one JSON string: create binds the editor
 * passed in, and invokeSuspend encodes the map with the Json instance from
 * NonSafeComplexPreferences and stores the text under the captured SettingKey. It finishes in one
 * step without suspending.
 */
package app.data.store;

import app.ui.compose3.ScreenComposables;
import kotlin.coroutines.Continuation;
import app.coroutine.context.OblaViaComponents;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.serialization.json.Json;
import app.serializers.DeviceRequestClient;
import app.serializers.StringSerializer;
import app.serializers.TextLayoutCache;
import app.settings.Editor;
import app.settings.SettingKey;
import com.telberia.podcast.modules.core.data.NonSafeComplexPreferences;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.HashMap;

public final class SavePreferencesAction extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the argument given to create; invokeSuspend casts it to Editor, so any other type
     * fails with ClassCastException.
     */
    public Object editor;
    public final SettingKey key;
    public final HashMap map;
    public final NonSafeComplexPreferences preferences;

    public SavePreferencesAction(SettingKey key, NonSafeComplexPreferences preferences, HashMap map, Continuation continuation) {
        super(2, continuation);
        this.key = key;
        this.preferences = preferences;
        this.map = map;
    }

    /**
     * Each call makes a new instance sharing key, preferences and map, so the editor of one run is
     * never seen by another.
     */
    @Override
    public final Continuation create(Object editor, Continuation continuation) {
        SavePreferencesAction action = new SavePreferencesAction(this.key, this.preferences, this.map, continuation);
        action.editor = editor;
        return action;
    }

    @Override
    public final Object invoke(Object editor, Object continuation) {
        return ((SavePreferencesAction) create(editor, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        NonSafeComplexPreferences nonSafeComplexPreferences = this.preferences;
        CoroutineSingletons fromResult = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScreenComposables.throwIfFailure($result);
        Editor editor = (Editor) this.editor;
        Json jsonConvert = nonSafeComplexPreferences.getJson();
        jsonConvert.getSerializersModule();
        // The serializer passed to encodeToString is a DeviceRequestClient over nullable
        // StringSerializer and nullable TextLayoutCache serializers, itself made nullable.
        String strEncodeToString = jsonConvert.encodeToString(OblaViaComponents.asNullableSerializer(new DeviceRequestClient(OblaViaComponents.asNullableSerializer(StringSerializer.INSTANCE), OblaViaComponents.asNullableSerializer(TextLayoutCache.INSTANCE), 0)), this.map);
        SettingKey id = this.key;
        editor.set(id, strEncodeToString);
        return Unit.INSTANCE;
    }
}
