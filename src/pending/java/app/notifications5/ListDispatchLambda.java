package app.notifications5;

import app.coroutine.context.Continuation2;
import app.ui.compose3.ScreenComposables;
import coroutine.internal.SuspendLambda;
import coroutine.intrinsics.CoroutineSingletons;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Suspend block that forwards each received list to the view model as a quiet
 * NotificationsStateUpdate, with 1 as its second argument.
 */
public final class ListDispatchLambda extends SuspendLambda implements Function2 {
    public Object items;
    public final NotificationsViewModel viewModel;

    public ListDispatchLambda(NotificationsViewModel notificationsViewModel, final Continuation2 continuation2) {
        super(2, continuation2);
        this.viewModel = notificationsViewModel;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        ListDispatchLambda listDispatchLambda = new ListDispatchLambda(this.viewModel, continuation2);
        // Stored untyped. invoke casts to List first, so a wrong type fails before an instance is
        // built.
        listDispatchLambda.items = obj;
        return listDispatchLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {

        return ((ListDispatchLambda)create((List)obj, (Continuation2)obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScreenComposables.throwIfFailure(obj);
        List list = (List)this.items;
        // ListSuspendLambda builds the same update with 0 instead of 1.
        NotificationsStateUpdate notificationsStateUpdate = new NotificationsStateUpdate(list, 1);
        this.viewModel.updateStateQuietly(notificationsStateUpdate);
        return Unit.INSTANCE;
    }
}
