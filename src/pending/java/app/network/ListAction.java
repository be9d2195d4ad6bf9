package app.network;

import nd.C_2;

public final class ListAction extends ud.i_2 implements Bd.e_2 {

    public final androidx.datastore.preferences.core.Preferences.Key key;
    public Object editor;

    public ListAction(androidx.datastore.preferences.core.Preferences.Key key, sd.d_2 continuation) {
        super(2, continuation);
        this.key = key;
    }

    @Override
    public final sd.d_2 create(Object obj, sd.d_2 completion) {
        // The key is carried into each new instance; only the editor changes from call to call.
        ListAction lambda = new ListAction(this.key, completion);
        lambda.editor = obj;
        return lambda;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        ListAction lambda = (ListAction) create((androidx.datastore.preferences.core.MutablePreferences) obj, (sd.d_2) continuation);
        C_2 unit = C_2.a;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ae.f_2.d0(obj);
        androidx.datastore.preferences.core.MutablePreferences preferences = (androidx.datastore.preferences.core.MutablePreferences) this.editor;
        androidx.datastore.preferences.core.Preferences.Key settingKey = this.key;
        preferences.getClass();
        preferences.checkNotFrozen$datastore_preferences_core();
        // Removes only this one key and leaves every other entry in place.
        preferences.getPreferencesMap$datastore_preferences_core().remove(settingKey);
        return C_2.a;
    }
}
