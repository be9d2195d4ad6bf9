/*
 * A suspend lambda that deletes one key from a DataStore MutablePreferences. It keeps the key from
 * its constructor and passes it on to each copy that create builds. invoke makes a copy bound to
 * the given preferences and runs its body at once, returning Unit. The body rethrows a failed
 * result, checks the preferences are still writable and removes that single entry.
 */
package app.network;

import kotlin.Unit;

public final class ListAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final androidx.datastore.preferences.core.Preferences.Key key;
    public Object editor;

    public ListAction(androidx.datastore.preferences.core.Preferences.Key key, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.key = key;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation completion) {
        // The key is handed on so that each copy removes the same entry.
        ListAction lambda = new ListAction(this.key, completion);
        lambda.editor = obj;
        return lambda;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        ListAction lambda = (ListAction) create((androidx.datastore.preferences.core.MutablePreferences) obj, (kotlin.coroutines.Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        androidx.datastore.preferences.core.MutablePreferences preferences = (androidx.datastore.preferences.core.MutablePreferences) this.editor;
        androidx.datastore.preferences.core.Preferences.Key settingKey = this.key;
        // Throws NullPointerException here if no preferences were bound.
        preferences.getClass();
        preferences.checkNotFrozen$datastore_preferences_core();
        // Removing a key that is not present leaves the map as it was and does not throw.
        preferences.getPreferencesMap$datastore_preferences_core().remove(settingKey);
        return Unit.INSTANCE;
    }
}
