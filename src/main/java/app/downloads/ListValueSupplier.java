/*
 * A one-argument suspend lambda that returns the list it was built with, so a fixed list can serve
 * where a suspend supplier is required. PlaylistLoader uses it this way to start its pipeline from
 * a received list.
 */
package app.downloads;

import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class ListValueSupplier extends SuspendLambda implements Function1<Object, Object> {
    public final List items;

    public ListValueSupplier(List list, Continuation continuation) {
        super(1, continuation);
        this.items = list;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Continuation continuation) {
        // Copies share the same list reference, because create takes only a continuation.
        return new ListValueSupplier(this.items, continuation);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Unlike the two-argument lambdas in this package, invoke returns invokeSuspend's result,
        // which is the list itself.
        return ((ListValueSupplier) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        return this.items;
    }
}
