/*
 * Suspend lambda that ignores its FlowCollector2 argument and pushes an UpdateStateDispatcher
 * built with 24 into NotificationsViewModel through updateStateQuietly. invoke creates a fresh
 * instance sharing the view model and runs it at once, and nothing suspends.
 */
package app.notifications5;

import app.common.flow.FlowCollector2;
import kotlin.coroutines.Continuation;
import app.player.ui2.UpdateStateDispatcher;
import app.ui.compose3.ScreenComposables;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TriggerLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NotificationsViewModel viewModel;

    public TriggerLambda(NotificationsViewModel notificationsViewModel, Continuation continuation2) {
        super(2, continuation2);
        this.viewModel = notificationsViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // The collector is dropped, and invokeSuspend uses only the view model.
        return new TriggerLambda(this.viewModel, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        // The cast to FlowCollector2 still runs, so a first argument of another type throws
        // ClassCastException even though its value is then discarded.
        return ((TriggerLambda)create((FlowCollector2)obj, (Continuation)obj2)).invokeSuspend( unit);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScreenComposables.throwIfFailure(obj);
        UpdateStateDispatcher actionReport = new UpdateStateDispatcher(24);
        this.viewModel.updateStateQuietly(actionReport);
        return Unit.INSTANCE;
    }
}
