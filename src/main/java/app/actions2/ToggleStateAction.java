/*
 * Coroutine body that, for each Boolean it receives, asks its CommentViewModel to run
 * updateWithDelayedReset with true, then StateReducer(9), then StateReducer(10). The received
 * value steers nothing: create drops it, and true and false produce the same call.
 */
package app.actions2;

import app.rssfeed.StateReducer;
import app.ui.compose3.ScreenComposables;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ToggleStateAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final /* synthetic */ CommentViewModel owner;

    public ToggleStateAction(CommentViewModel commentViewModel, Continuation continuation) {
        super(2, continuation);
        this.owner = commentViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new ToggleStateAction(owner, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Unboxing happens before create, so a null first argument throws NullPointerException and
        // a non-Boolean throws ClassCastException.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        ToggleStateAction action = (ToggleStateAction) create(Boolean.valueOf(booleanValue), (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScreenComposables.throwIfFailure(obj);
        // The flag is fixed to true and the reducers are fixed, whatever Boolean came in.
        owner.updateWithDelayedReset(true, new StateReducer(9), new StateReducer(10));
        return Unit.INSTANCE;
    }
}
