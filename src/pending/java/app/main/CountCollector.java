/*
 * Feeds each integer it is invoked with into MainViewModel state through a CountStateReducer.
 * create unboxes the value with Number.intValue into I$0 of a fresh instance, and invoke runs that
 * instance straight away, so each call works on its own copy. The body does not suspend.
 */
package app.main;

import app.ui.compose3.ScreenComposables;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class CountCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public int I$0;
    public final MainViewModel this$0;

    public CountCollector(MainViewModel mainViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = mainViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        CountCollector countCollector = new CountCollector(this.this$0, continuation);
        countCollector.I$0 = ((Number) obj).intValue();
        return countCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The argument is cast to Number and truncated by intValue: a Double of 3.9 becomes 3. It
        // is then reboxed, and unboxed again in create. A null argument throws
        // NullPointerException.
        return ((CountCollector) create(Integer.valueOf(((Number) obj).intValue()), (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScreenComposables.throwIfFailure(obj);
        final int i = this.I$0;
        // The unboxed count is passed with 0 as the reducer's second argument, then applied
        // through updateStateQuietly.
        this.this$0.updateStateQuietly(new CountStateReducer(i, 0));
        return Unit.INSTANCE;
    }
}
