/*
 * Suspend lambda that reacts to a Boolean. True calls the ActionInvoker callback, and false pushes
 * an UpdateStateDispatcher built with 25 into NotificationsViewModel through updateStateQuietly.
 * invoke creates a fresh instance holding the flag and runs it at once, returning Unit without
 * suspending.
 */
package app.notifications5;

import kotlin.coroutines.Continuation;
import app.player.ui2.ActionInvoker;
import app.player.ui2.UpdateStateDispatcher;
import app.ui.compose3.ScreenComposables;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FlagChangeContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Copied from the argument in create. The auto-unboxing there throws NullPointerException for
     * a null Boolean.
     */
    public boolean enabled;
    public final ActionInvoker callback;
    public final NotificationsViewModel viewModel;

    public FlagChangeContinuation(ActionInvoker actionInvoker, NotificationsViewModel notificationsViewModel, Continuation continuation2) {
        super(2, continuation2);
        this.callback = actionInvoker;
        this.viewModel = notificationsViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        FlagChangeContinuation flagChangeContinuation = new FlagChangeContinuation(this.callback, this.viewModel, continuation2);
        flagChangeContinuation.enabled = (Boolean) obj;
        return flagChangeContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Boolean) obj).booleanValue();
        // The unboxing on the line before already fails on null, before any instance is built.
        return ((FlagChangeContinuation)create((Boolean)obj, (Continuation)obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScreenComposables.throwIfFailure(obj);
        // The two branches exclude each other. A true flag never touches view model state here,
        // and a false flag never calls the callback.
        if (this.enabled) {
            this.callback.invoke();
        } else {
            UpdateStateDispatcher actionGetTelegramChatIdFor = new UpdateStateDispatcher(25);
            this.viewModel.updateStateQuietly(actionGetTelegramChatIdFor);
        }
        return Unit.INSTANCE;
    }
}
