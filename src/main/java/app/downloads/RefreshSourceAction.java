/*
 * A suspend lambda that writes a fixed string into EvraLioViewModel's state through StateUpdate
 * with selector 7, using updateStateQuietly. invoke requires a Unit first argument, which create
 * then ignores. Each run therefore writes the same value captured at construction, and the body
 * never suspends.
 */
package app.downloads;

import app.main.StateUpdate;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class RefreshSourceAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EvraLioViewModel viewModel;
    /**
     * Captured once and reused by every copy that create makes.
     */
    public final String value;

    public RefreshSourceAction(EvraLioViewModel evraLioViewModel, String str, Continuation continuation) {
        super(2, continuation);
        this.viewModel = evraLioViewModel;
        this.value = str;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new RefreshSourceAction(this.viewModel, this.value, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The cast only checks the argument's type. The Unit itself is discarded by create.
        RefreshSourceAction refreshSourceAction = (RefreshSourceAction) create((Unit) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        refreshSourceAction.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Passes the captured string as it is, with no check of its content.
        this.viewModel.updateStateQuietly(new StateUpdate(this.value, 7));
        return Unit.INSTANCE;
    }
}
