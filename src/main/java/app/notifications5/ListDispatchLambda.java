/*
 * Suspend lambda that receives a List and forwards it to NotificationsViewModel.updateStateQuietly
 * wrapped in a NotificationsStateUpdate built with 1. ListSuspendLambda follows the same path with
 * 0. invoke builds a new instance carrying the list and runs invokeSuspend immediately, returning
 * Unit without suspending.
 */
package app.notifications5;

import kotlin.coroutines.Continuation;
import app.ui.compose3.ScreenComposables;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ListDispatchLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create from the first argument, so each invocation works on its own instance and
     * list.
     */
    public Object items;
    public final NotificationsViewModel viewModel;

    public ListDispatchLambda(NotificationsViewModel notificationsViewModel, final Continuation continuation2) {
        super(2, continuation2);
        this.viewModel = notificationsViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        ListDispatchLambda listDispatchLambda = new ListDispatchLambda(this.viewModel, continuation2);
        listDispatchLambda.items = obj;
        return listDispatchLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {

        // A first argument that is not a List fails the cast with ClassCastException before any
        // state update.
        return ((ListDispatchLambda)create((List)obj, (Continuation)obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScreenComposables.throwIfFailure(obj);
        List list = (List)this.items;
        NotificationsStateUpdate notificationsStateUpdate = new NotificationsStateUpdate(list, 1);
        this.viewModel.updateStateQuietly(notificationsStateUpdate);
        return Unit.INSTANCE;
    }
}
