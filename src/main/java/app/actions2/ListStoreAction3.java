/*
 * Coroutine body that takes a List and passes it to its CommentViewModel as ListStateUpdater(list,
 * 18) through updateStateQuietly in a single step. create stores the list in value for
 * invokeSuspend to read, and each call gets a fresh instance sharing only the owner.
 */
package app.actions2;

import java.util.List;

import app.playlist2.ListStateUpdater;
import app.ui.compose3.ScreenComposables;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ListStoreAction3 extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final /* synthetic */ CommentViewModel owner;

    public ListStoreAction3(CommentViewModel commentViewModel, Continuation continuation) {
        super(2, continuation);
        this.owner = commentViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        ListStoreAction3 action = new ListStoreAction3(owner, continuation);
        // value is the list's only route into invokeSuspend; the constructor alone leaves it null.
        action.value = obj;
        return action;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The cast accepts a List or null, and anything else throws ClassCastException before an
        // instance is built.
        ListStoreAction3 action = (ListStoreAction3) create((List) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScreenComposables.throwIfFailure(obj);
        List list = (List) this.value;
        // The received list is wrapped unchanged, with no copy made here.
        owner.updateStateQuietly(new ListStateUpdater(list, 18));
        return Unit.INSTANCE;
    }
}
