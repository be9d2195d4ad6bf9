package app.settings.ui;

/**
 * Consumes Unit values and does nothing with them.
 */
public final class UnitCollector extends ud.i_2 implements Bd.e_2 {
    public UnitCollector(final int i, final sd.d_2 continuation2) {
        super(i, continuation2);
    }

    @Override
    public final sd.d_2 create(final Object object, final sd.d_2 continuation2) {
        // Always rebuilt with arity 2, whatever value the constructor was first given.
        return new UnitCollector(2, continuation2);
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        UnitCollector unitCollector = (UnitCollector) create((nd.C_2) obj, (sd.d_2) obj2);
        nd.C_2 unit = nd.C_2.a;
        unitCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        td.a_2 coroutineSingletons = td.a_2.COROUTINE_SUSPENDED;
        ae.f_2.d0(obj);
        return nd.C_2.a;
    }
}
