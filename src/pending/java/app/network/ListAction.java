package app.network;

import nd.C_2;

public final class ListAction extends ud.i_2 implements Bd.e_2 {

    public final X1.f_2 key;
    public Object editor;

    public ListAction(X1.f_2 key, sd.d_2 continuation) {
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
        ListAction lambda = (ListAction) create((X1.b_2) obj, (sd.d_2) continuation);
        C_2 unit = C_2.a;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ae.f_2.d0(obj);
        X1.b_2 preferences = (X1.b_2) this.editor;
        X1.f_2 settingKey = this.key;
        preferences.getClass();
        preferences.c();
        // Removes only this one key and leaves every other entry in place.
        preferences.a.remove(settingKey);
        return C_2.a;
    }
}
