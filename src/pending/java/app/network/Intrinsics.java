package app.network;

import nd.C_2;

public final class Intrinsics extends ud.i_2 implements Bd.e_2 {

    public Object editor;

    public Intrinsics(int i, sd.d_2 continuation) {
        super(i, continuation);
    }

    @Override
    public final sd.d_2 create(Object obj, sd.d_2 completion) {
        // Each call gets a fresh instance bound to its own editor argument.
        Intrinsics lambda = new Intrinsics(2, completion);
        lambda.editor = obj;
        return lambda;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        Intrinsics lambda = (Intrinsics) create((androidx.datastore.preferences.core.MutablePreferences) obj, (sd.d_2) continuation);
        C_2 unit = C_2.a;
        // Calls invokeSuspend directly and returns C_2.a, not its result.
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ae.f_2.d0(obj);
        androidx.datastore.preferences.core.MutablePreferences preferences = (androidx.datastore.preferences.core.MutablePreferences) this.editor;
        preferences.checkNotFrozen$datastore_preferences_core();
        // Removes every entry, not only selected keys.
        preferences.getPreferencesMap$datastore_preferences_core().clear();
        return C_2.a;
    }
}
