/*
 * Writes a LegacyQueueEpisodeDTO as a JSON string into a DataStore preferences entry. create
 * copies key, preferences and settings into a new instance and sets input to the value it
 * receives. invoke runs that instance's invokeSuspend directly and returns Unit. invokeSuspend
 * encodes the settings with the Json from NonSafeComplexPreferences and stores the text under key
 * in the MutablePreferences held in input.
 */
package app.queue;

import app.ui.compose3.ScreenComposables;
import com.telberia.podcast.modules.core.data.NonSafeComplexPreferences;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.serialization.json.Json;
import player.queue.dto.LegacyQueueEpisodeDTO;

public final class SavePreferencesAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NonSafeComplexPreferences preferences;
    /**
     * Set only by create; invokeSuspend expects it to be the MutablePreferences being edited.
     */
    public Object input;
    public final androidx.datastore.preferences.core.Preferences.Key key;
    public final LegacyQueueEpisodeDTO settings;

    public SavePreferencesAction(androidx.datastore.preferences.core.Preferences.Key key, NonSafeComplexPreferences preferences, LegacyQueueEpisodeDTO settings, Continuation completion) {
        super(2, completion);
        this.key = key;
        this.preferences = preferences;
        this.settings = settings;
    }

    /**
     * Returns a new action instead of reusing this one, so each edit gets its own input while key,
     * preferences and settings are shared.
     */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        LegacyQueueEpisodeDTO settings = this.settings;
        SavePreferencesAction action = new SavePreferencesAction(this.key, this.preferences, settings, completion);
        action.input = value;
        return action;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        SavePreferencesAction action = (SavePreferencesAction) this.create(value, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend does not suspend here, so calling it directly and returning Unit completes
        // the edit.
        action.invokeSuspend(unit);
        return unit;
    }

    // Serializes the settings to JSON and stores them under the key.
    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScreenComposables.throwIfFailure($result);
        // input must be an androidx.datastore.preferences.core.MutablePreferences, otherwise this cast throws ClassCastException.
        androidx.datastore.preferences.core.MutablePreferences editor = (androidx.datastore.preferences.core.MutablePreferences) this.input;
        Json json = this.preferences.getJson();
        json.getSerializersModule();
        String encoded = json.encodeToString(
                LegacyQueueEpisodeDTO.Companion
                        .serializer(),
                this.settings);
        androidx.datastore.preferences.core.Preferences.Key key = this.key;
        // set replaces any string already stored under this key, so the most recent settings win.
        editor.set(key, encoded);
        return Unit.INSTANCE;
    }
}
