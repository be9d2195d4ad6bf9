/*
 * Edit block for a preferences update. Given the mutable preferences, it serializes one
 * PlayableMediaQueueDTO to a JSON string and stores it under a fixed key. create copies the key,
 * preferences and item into a fresh instance that carries the editor, invoke runs that copy, and
 * invokeSuspend writes the value without ever suspending.
 */
package app.itemstore;

import kotlin.coroutines.Continuation;
import com.telberia.podcast.modules.core.data.NonSafeComplexPreferences;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.serialization.json.Json;
import player.queue.dto.PlayableMediaQueueDTO;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import util.ResultUtils;

public final class SaveItemCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create. invokeSuspend casts it to MutablePreferences, so every run must go
     * through invoke or create first.
     */
    public Object editor;
    public final Preferences.Key key;
    public final NonSafeComplexPreferences preferences;
    public final PlayableMediaQueueDTO item;

    public SaveItemCoroutine(Preferences.Key settingKey, NonSafeComplexPreferences nonSafeComplexPreferences, PlayableMediaQueueDTO playableMediaQueueDTO, Continuation continuation) {
        super(2, continuation);
        this.key = settingKey;
        this.preferences = nonSafeComplexPreferences;
        this.item = playableMediaQueueDTO;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SaveItemCoroutine saveItemCoroutine = new SaveItemCoroutine(this.key, this.preferences, this.item, continuation);
        saveItemCoroutine.editor = obj;
        return saveItemCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Each call builds a new instance, so repeated or concurrent edits never share the editor
        // field.
        return ((SaveItemCoroutine) create((MutablePreferences) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if resumed with a failure result. invoke always passes Unit, so on that path
        // execution continues.
        ResultUtils.throwIfFailure(obj);
        MutablePreferences editor = (MutablePreferences) this.editor;
        Json json = this.preferences.getJson();
        json.getSerializersModule();
        // Overwrites any earlier value stored under the same key. Encoding errors from the JSON
        // serializer propagate out of the edit.
        editor.set(this.key, json.encodeToString(PlayableMediaQueueDTO.Companion.serializer(), this.item));
        return Unit.INSTANCE;
    }
}
