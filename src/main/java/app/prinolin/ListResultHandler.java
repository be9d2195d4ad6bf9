/*
 * Pushes each List a flow delivers into the owning PrinoLinViewModel by wrapping it in a
 * ListStateUpdater with the constant 21 and passing it to updateStateQuietly. invoke hands the
 * list to create, which stores it in a fresh handler's result field. That copy's invokeSuspend
 * then performs the update without suspending.
 */
package app.prinolin;

import app.playlist2.ListStateUpdater;
import app.ui.compose3.ScreenComposables;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ListResultHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PrinoLinViewModel owner;
    /**
     * Holds the list for one delivery. It is separate from the resume value passed into
     * invokeSuspend, which is only passed to the check before the update.
     */
    public Object result;

    public ListResultHandler(PrinoLinViewModel owner, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ListResultHandler handler = new ListResultHandler(this.owner, continuation);
        handler.result = obj;
        return handler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ListResultHandler handler = (ListResultHandler) create((List) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        handler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScreenComposables.throwIfFailure(obj);
        this.owner.updateStateQuietly(new ListStateUpdater((List) this.result, 21));
        return Unit.INSTANCE;
    }
}
