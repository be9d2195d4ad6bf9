/*
 * Collector for Unit signals that does no work: invokeSuspend only checks obj for a failed Result
 * and returns Unit.
 */
package app.settings.ui;

public final class UnitCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * The arity i goes straight to SuspendLambda, while create always builds its copy with 2 to
     * match the two-argument invoke.
     */
    public UnitCollector(final int i, final kotlin.coroutines.Continuation continuation2) {
        super(i, continuation2);
    }

    @Override
    public final kotlin.coroutines.Continuation create(final Object object, final kotlin.coroutines.Continuation continuation2) {
        return new UnitCollector(2, continuation2);
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        // A non-Unit first argument throws ClassCastException; otherwise the value is discarded.
        UnitCollector unitCollector = (UnitCollector) create((kotlin.Unit) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        unitCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        return kotlin.Unit.INSTANCE;
    }
}
