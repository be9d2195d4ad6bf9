/*
 * Reacts to each Boolean a flow delivers. True runs the stored callback, and false sends
 * StateReducer(19) to the owning PrinoLinViewModel through updateStateQuietly. invoke builds a
 * fresh copy for each value with create and runs that copy's body at once, so the instance built
 * by the constructor never holds a delivered value.
 */
package app.prinolin;

import app.episode.flow.StateReducer;
import app.ui.compose3.ScreenComposables;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BooleanActionHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 action;
    /**
     * Set only on copies made by create. The instance built by the constructor leaves it at the
     * default false.
     */
    public boolean enabled;
    public final PrinoLinViewModel owner;

    public BooleanActionHandler(Function0 action, PrinoLinViewModel owner, Continuation continuation) {
        super(2, continuation);
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        BooleanActionHandler handler = new BooleanActionHandler(this.action, this.owner, continuation);
        handler.enabled = ((Boolean) obj).booleanValue();
        return handler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        BooleanActionHandler handler = (BooleanActionHandler) create(Boolean.valueOf(booleanValue), (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        handler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScreenComposables.throwIfFailure(obj);
        boolean z = this.enabled;
        Function0 action = this.action;
        // A true value never touches the owner's state and only calls the action. Only false leads
        // to a state update.
        if (z) {
            action.invoke();
        } else {
            this.owner.updateStateQuietly(new StateReducer(19));
        }
        return Unit.INSTANCE;
    }
}
