/*
 * Coroutine body that hands StateReducer(14) to its CommentViewModel through updateStateQuietly
 * and completes in one step without suspending; only that reducer number sets it apart from its
 * sibling actions.
 */
package app.actions2;

import app.common.flow.FlowCollector2;
import app.rssfeed.StateReducer;
import app.ui.compose3.ScreenComposables;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class DispatchAction4 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final /* synthetic */ CommentViewModel owner;

    public DispatchAction4(CommentViewModel commentViewModel, Continuation continuation) {
        super(2, continuation);
        this.owner = commentViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new DispatchAction4(owner, continuation);
    }

    /**
     * Each call builds a new instance through create and runs invokeSuspend directly, returning
     * Unit whatever that produced; a first argument that is neither a FlowCollector2 nor null
     * fails the cast.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        DispatchAction4 action = (DispatchAction4) create((FlowCollector2) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The resume value is checked first, so a throwing check leaves the owner's state
        // unchanged.
        ScreenComposables.throwIfFailure(obj);
        owner.updateStateQuietly(new StateReducer(14));
        return Unit.INSTANCE;
    }
}
