/*
 * A suspend lambda for AllHistoryViewModel that applies StateUpdater selector 3 to the state
 * through updateStateQuietly. Unlike its sibling actions, invoke does not cast its first argument,
 * so any value, null included, is accepted and then dropped by create. The body never suspends.
 */
package app.downloads;

import app.playlist2.StateUpdater;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class RetryStateAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AllHistoryViewModel viewModel;

    public RetryStateAction(AllHistoryViewModel allHistoryViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = allHistoryViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new RetryStateAction(this.viewModel, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // No cast is applied to the first argument, so any type passes through to create, which
        // ignores it.
        RetryStateAction retryStateAction = (RetryStateAction) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        retryStateAction.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Selector 3 is fixed, so repeated runs apply the same update.
        this.viewModel.updateStateQuietly(new StateUpdater(3));
        return Unit.INSTANCE;
    }
}
