/*
 * A suspend lambda that takes a FlowCollector and applies ComposerEmptyValue(12) to
 * HomeViewModel's state each time it runs. The collector is cast but not kept. create returns a
 * fresh instance bound to the same view model, and invoke runs it at once and returns Unit.
 */
package app.home.screen;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

public final class ResetStateLambda extends SuspendLambda implements Function2<Object, Object, Object> {


    public final HomeViewModel viewModel;

    public ResetStateLambda(HomeViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ResetStateLambda(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // A first argument that is not a FlowCollector throws ClassCastException. A null passes.
        ResetStateLambda resetStateLambda = (ResetStateLambda) create((FlowCollector) object, (Continuation) object2);
        Unit unit = Unit.INSTANCE;
        resetStateLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here, so the state update is skipped.
        ResultKt.throwOnFailure(object);

        // Despite its name, this local is the state update itself, not a continuation.
        ComposerEmptyValue continuation = new ComposerEmptyValue(12);
        viewModel.updateStateQuietly(
                continuation);

        return Unit.INSTANCE;
    }

}
