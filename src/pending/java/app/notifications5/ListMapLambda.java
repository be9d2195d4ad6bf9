/*
 * Suspend lambda that maps a List through NotificationsViewModel.mapNotifications and returns that
 * method's result as its own, unlike the sibling lambdas that return Unit. Each invoke makes a new
 * instance carrying the list and runs invokeSuspend once without suspending. The three handler
 * objects are built fresh on every run.
 */
package app.notifications5;

import app.bookauthor.ListItemCallbacks;
import kotlin.coroutines.Continuation;
import app.player.ui2.UpdateStateDispatcher;
import app.ui.compose3.ScreenComposables;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ListMapLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create, and invokeSuspend casts it back to List.
     */
    public Object items;
    public final NotificationsViewModel viewModel;

    public ListMapLambda(NotificationsViewModel notificationsViewModel, final Continuation continuation2) {
        super(2, continuation2);
        this.viewModel = notificationsViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        ListMapLambda listMapLambda = new ListMapLambda(this.viewModel, continuation2);
        listMapLambda.items = obj;
        return listMapLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {

        return ((ListMapLambda)create((List)obj, (Continuation)obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScreenComposables.throwIfFailure(obj);
        List list = (List)this.items;
        UpdateStateDispatcher actionSendTelegramPassword = new UpdateStateDispatcher(22);
        ListItemCallbacks actionDeleteManual = new ListItemCallbacks(14);
        UpdateStateDispatcher actionGetMyProfile = new UpdateStateDispatcher(23);
        // Argument order follows mapNotifications: the list first, then the dispatcher built with
        // 22, the ListItemCallbacks built with 14, and the dispatcher built with 23.
        return this.viewModel.mapNotifications(list, actionSendTelegramPassword, actionDeleteManual, actionGetMyProfile);
    }
}
