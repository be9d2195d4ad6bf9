package app.common.flow;

import app.coroutine.context.Continuation2;
import app.ui.compose3.ScreenComposables;

/**
 * Suspend predicate that answers whether a count is above zero.
 */
public final class PositiveCountLambda extends ud.i_2 implements Bd.e_2 {
    public int count;

    public PositiveCountLambda(int i, Continuation2 continuation2) {
        super(i, continuation2);
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        PositiveCountLambda positiveCountLambda = new PositiveCountLambda(2, continuation2);
        // intValue truncates, so 0.5 becomes 0 and yields false; a non-Number argument throws
        // ClassCastException.
        positiveCountLambda.count = ((Number) obj).intValue();
        return positiveCountLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PositiveCountLambda) create(Integer.valueOf(((Number) obj).intValue()), (Continuation2) obj2)).invokeSuspend(nd.C_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        td.a_2 coroutineSingletons = td.a_2.COROUTINE_SUSPENDED;
        // A failed result is checked before the count is compared.
        ScreenComposables.throwIfFailure(result);
        // Zero and negative counts give false; only 1 and above give true.
        return Boolean.valueOf(this.count > 0);
    }
}
