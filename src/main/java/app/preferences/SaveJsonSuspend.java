/*
 * A two-argument suspend block that, when invoked with a MutablePreferences, writes the JSON
 * encoding of an empty Draft list under its fixed DataStore key. It uses the Json instance from
 * NonSafeComplexPreferences. invoke copies the block through create so the preferences object
 * becomes the receiver, then runs the body once without suspending.
 */
package app.preferences;

import app.content.Draft;

import app.ui.compose3.ScreenComposables;

import com.telberia.podcast.modules.core.data.NonSafeComplexPreferences;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SaveJsonSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final androidx.datastore.preferences.core.Preferences.Key key;
    /**
     * Set only by create to the block's first argument; invokeSuspend casts it back to
     * MutablePreferences.
     */
    public Object receiver;
    public final NonSafeComplexPreferences preferences;

    public SaveJsonSuspend(androidx.datastore.preferences.core.Preferences.Key settingKey, NonSafeComplexPreferences nonSafeComplexPreferences, Continuation continuation) {
        super(2, continuation);
        this.key = settingKey;
        this.preferences = nonSafeComplexPreferences;
    }

    /**
     * Builds a fresh instance that shares key and preferences, so each invocation keeps its own
     * receiver instead of writing onto this one.
     */
    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        SaveJsonSuspend saveJsonSuspend = new SaveJsonSuspend(this.key, this.preferences, continuation);
        saveJsonSuspend.receiver = obj;
        return saveJsonSuspend;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        // The first argument must be an androidx.datastore.preferences.core.MutablePreferences; anything else fails the cast before any write.
        SaveJsonSuspend saveJsonSuspend = (SaveJsonSuspend) create((androidx.datastore.preferences.core.MutablePreferences) obj, (Continuation) obj2);
        // The body runs right away and its return value is ignored, so invoke always reports Unit.
        saveJsonSuspend.invokeSuspend(unit);
        return Unit.INSTANCE;
    }

    // Stores an empty list of drafts as JSON under the key.
    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The resumed value goes through throwOnFailure before anything is written.
        ScreenComposables.throwOnFailure(obj);
        androidx.datastore.preferences.core.MutablePreferences editor = (androidx.datastore.preferences.core.MutablePreferences) this.receiver;
        kotlinx.serialization.json.Json json = this.preferences.getJson();
        EmptyList emptyList = EmptyList.INSTANCE;
        json.getSerializersModule();
        // The encoded string replaces any earlier value under key in this edit.
        editor.set(this.key, json.encodeToString(new be.d_2(Draft.Companion.serializer(), 0), emptyList));
        return Unit.INSTANCE;
    }
}
