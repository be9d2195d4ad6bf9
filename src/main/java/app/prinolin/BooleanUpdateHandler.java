/*
 * Forwards each Boolean a flow delivers into the owning PrinoLinViewModel's state through
 * updateStateSilently, wrapped in a StateUpdater built from the flag and the constant 13. invoke
 * unboxes the value and create copies it into a fresh handler bound to the same owner.
 * invokeSuspend on that handler applies the update without suspending and returns Unit.
 */
package app.prinolin;

import app.bridge.StateUpdater;
import app.ui.compose3.ScreenComposables;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class BooleanUpdateHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean enabled;
    public final PrinoLinViewModel owner;

    public BooleanUpdateHandler(PrinoLinViewModel owner, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        BooleanUpdateHandler handler = new BooleanUpdateHandler(this.owner, continuation);
        handler.enabled = ((Boolean) obj).booleanValue();
        return handler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        BooleanUpdateHandler handler = (BooleanUpdateHandler) create(Boolean.valueOf(booleanValue), (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        handler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScreenComposables.throwIfFailure(obj);
        // The flag is passed on as it is, so both true and false produce an update, with no branch
        // as in BooleanActionHandler.
        this.owner.updateStateSilently(new StateUpdater(this.enabled, 13));
        return Unit.INSTANCE;
    }
}
