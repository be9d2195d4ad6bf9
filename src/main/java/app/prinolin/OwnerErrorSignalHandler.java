/*
 * Invoked with a FlowCollector, it ignores the collector and applies StateReducer(20) to the
 * owning PrinoLinViewModel through updateStateQuietly, once for each invocation.
 */
package app.prinolin;

import app.episode.flow.StateReducer;
import app.ui.compose3.ScreenComposables;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

public final class OwnerErrorSignalHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PrinoLinViewModel owner;

    public OwnerErrorSignalHandler(PrinoLinViewModel owner, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The collector argument is not kept, so the copy carries only the owner, and every
        // invocation applies the same reducer.
        return new OwnerErrorSignalHandler(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        OwnerErrorSignalHandler handler = (OwnerErrorSignalHandler) create((FlowCollector) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        handler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Runs before any state change, so if this call throws, the update below never happens.
        ScreenComposables.throwIfFailure(obj);
        this.owner.updateStateQuietly(new StateReducer(20));
        return Unit.INSTANCE;
    }
}
