/*
 * Suspend lambda that receives a List and passes it to NotificationsViewModel.updateStateQuietly
 * inside a NotificationsStateUpdate built with 0, where ListDispatchLambda uses 1. Each invoke
 * creates an instance holding the list and runs invokeSuspend on it at once, finishing with Unit
 * and no suspension.
 */
package app.notifications5;

import kotlin.coroutines.Continuation;
import app.ui.compose3.ScreenComposables;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ListSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Assigned only in create, and cast back to List when invokeSuspend runs.
     */
    public Object items;
    public final NotificationsViewModel viewModel;

    public ListSuspendLambda(NotificationsViewModel notificationsViewModel, final Continuation continuation2) {
        super(2, continuation2);
        this.viewModel = notificationsViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        ListSuspendLambda listSuspendLambda = new ListSuspendLambda(this.viewModel, continuation2);
        listSuspendLambda.items = obj;
        return listSuspendLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {

        // Any first argument that is not a List throws ClassCastException here, before the view
        // model is touched.
        return ((ListSuspendLambda)create((List)obj, (Continuation)obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScreenComposables.throwIfFailure(obj);
        List list = (List)this.items;
        NotificationsStateUpdate uiStateCopyForReplyUpdate = new NotificationsStateUpdate(list, 0);
        this.viewModel.updateStateQuietly(uiStateCopyForReplyUpdate);
        return Unit.INSTANCE;
    }
}
