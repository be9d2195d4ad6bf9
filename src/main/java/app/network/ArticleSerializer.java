/*
 * A suspend lambda that empties a DataStore MutablePreferences. create builds a fresh copy holding
 * the given preferences as editor. invoke makes that copy and runs its body at once, returning
 * Unit whatever the body gives back. invokeSuspend rethrows a failed result, makes sure the
 * preferences are still writable, since that check throws once they are frozen, and then clears
 * every entry.
 */
package app.network;

import kotlin.Unit;

public final class ArticleSerializer extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public Object editor;

    public ArticleSerializer(int i, kotlin.coroutines.Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation completion) {
        // The copy gets arity 2 and the passed preferences; this instance's own editor is not used
        // by the copy.
        ArticleSerializer lambda = new ArticleSerializer(2, completion);
        lambda.editor = obj;
        return lambda;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        ArticleSerializer lambda = (ArticleSerializer) create((androidx.datastore.preferences.core.MutablePreferences) obj, (kotlin.coroutines.Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        androidx.datastore.preferences.core.MutablePreferences preferences = (androidx.datastore.preferences.core.MutablePreferences) this.editor;
        preferences.checkNotFrozen$datastore_preferences_core();
        preferences.getPreferencesMap$datastore_preferences_core().clear();
        return Unit.INSTANCE;
    }
}
