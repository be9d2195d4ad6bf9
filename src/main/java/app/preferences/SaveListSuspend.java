/*
 * A two-argument suspend block that, given a MutablePreferences, stores the JSON encoding of the
 * Draft list captured at construction under its DataStore key. It uses the Json from
 * NonSafeComplexPreferences. Running it through invoke makes a copy via create and executes the
 * body once without suspending.
 */
package app.preferences;

import app.content.Draft;

import app.ui.compose3.ScreenComposables;

import com.telberia.podcast.modules.core.data.NonSafeComplexPreferences;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SaveListSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final androidx.datastore.preferences.core.Preferences.Key key;
    public Object receiver;
    public final NonSafeComplexPreferences preferences;
    /**
     * Held by reference and passed on by create. The list is encoded only when the body runs, so
     * changes made before then are included.
     */
    public final List items;

    public SaveListSuspend(androidx.datastore.preferences.core.Preferences.Key settingKey, NonSafeComplexPreferences nonSafeComplexPreferences, List list, Continuation continuation) {
        super(2, continuation);
        this.key = settingKey;
        this.preferences = nonSafeComplexPreferences;
        this.items = list;
    }

    /**
     * Each copy shares key, preferences and items but gets its own receiver, which is the
     * preferences object being edited.
     */
    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        SaveListSuspend saveListSuspend = new SaveListSuspend(this.key, this.preferences, this.items, continuation);
        saveListSuspend.receiver = obj;
        return saveListSuspend;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        // The first argument must be an androidx.datastore.preferences.core.MutablePreferences; anything else fails the cast before writing.
        SaveListSuspend saveListSuspend = (SaveListSuspend) create((androidx.datastore.preferences.core.MutablePreferences) obj, (Continuation) obj2);
        // invokeSuspend's result is discarded and Unit returned, so callers never see this block
        // suspend.
        saveListSuspend.invokeSuspend(unit);
        return Unit.INSTANCE;
    }

    // Stores the given drafts as JSON under the key.
    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScreenComposables.throwOnFailure(obj);
        androidx.datastore.preferences.core.MutablePreferences editor = (androidx.datastore.preferences.core.MutablePreferences) this.receiver;
        kotlinx.serialization.json.Json json = this.preferences.getJson();
        json.getSerializersModule();
        // The value under key is replaced, not merged. With an empty items list this writes the
        // same encoding that SaveJsonSuspend writes.
        editor.set(this.key, json.encodeToString(new be.d_2(Draft.Companion.serializer(), 0), this.items));
        return Unit.INSTANCE;
    }
}
