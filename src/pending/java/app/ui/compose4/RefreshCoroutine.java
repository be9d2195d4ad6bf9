package app.ui.compose4;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that makes one call on the captured controller and then completes.
 */
public final class RefreshCoroutine extends ud.i_2 implements Bd.e_2 {
    public final m0.n_2 controller;

    public RefreshCoroutine(m0.n_2 controller, sd.d_2 continuation) {
        super(2, continuation);
        this.controller = controller;
    }

    @Override
    public final sd.d_2 create(Object obj, sd.d_2 continuation) {
        return new RefreshCoroutine(this.controller, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A new instance runs each time. Unit is returned whatever invokeSuspend yields.
        RefreshCoroutine coroutine = (RefreshCoroutine) create((CoroutineScope) obj, (sd.d_2) obj2);
        nd.C_2 unit = nd.C_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        td.a_2 coroutineSingletons = td.a_2.COROUTINE_SUSPENDED;
        ae.f_2.d0(obj);
        this.controller.b();
        return nd.C_2.a;
    }
}
