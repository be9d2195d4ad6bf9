/*
 * Applies ReloadSession.RELOAD to the owning PrinoLinViewModel through updateStateQuietly each
 * time it is invoked with a FlowCollector, whose value is ignored. invoke makes a new handler
 * through create and runs its body right away without suspending.
 */
package app.prinolin;

import app.ui.compose3.ScreenComposables;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

public final class OwnerStateHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PrinoLinViewModel owner;

    public OwnerStateHandler(PrinoLinViewModel owner, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new OwnerStateHandler(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The cast requires a FlowCollector as the first argument, and anything else fails here
        // with ClassCastException before any state change.
        OwnerStateHandler handler = (OwnerStateHandler) create((FlowCollector) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        handler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScreenComposables.throwIfFailure(obj);
        this.owner.updateStateQuietly(ReloadSession.RELOAD);
        return Unit.INSTANCE;
    }
}
