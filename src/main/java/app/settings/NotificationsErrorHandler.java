/*
 * Handles a throwable from a NotificationSettingsViewModel flow. Each invoke builds a new handler
 * with the same mode, stores the throwable and runs the body at once, returning Unit. Mode 0 logs
 * it with an isGuestUser prefix; any other mode maps it through commonFailureMessage, applies the
 * result with updateStateQuietly and prints the stack trace.
 */
package app.settings;

import app.action.StateReducer;
import app.common.BaseViewModel;
import app.main.AppLogger;

import app.services.AppServices;

import kotlin.Lazy;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.FlowCollector;

public final class NotificationsErrorHandler extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public Throwable error;
    public final int mode;
    public final NotificationSettingsViewModel viewModel;

    public NotificationsErrorHandler(NotificationSettingsViewModel vm, Continuation completion, int mode) {
        super(3, completion);
        this.mode = mode;
        this.viewModel = vm;
    }

    @Override
    public final Object invoke(Object flowCollector, Object cause, Object completion) {
        int m = this.mode;
        FlowCollector collector = (FlowCollector) flowCollector;
        Throwable throwable = (Throwable) cause;
        Continuation continuation = (Continuation) completion;
        // Any mode other than 0 is copied as 1, which takes the same default branch.
        switch (m) {
            case 0: {
                NotificationsErrorHandler handler = new NotificationsErrorHandler(this.viewModel, continuation, 0);
                handler.error = throwable;
                Unit unit = Unit.INSTANCE;
                handler.invokeSuspend(unit);
                return unit;
            }
            default: {
                NotificationsErrorHandler handler = new NotificationsErrorHandler(this.viewModel, continuation, 1);
                handler.error = throwable;
                Unit unit = Unit.INSTANCE;
                handler.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Unit closePlayer = Unit.INSTANCE;
        // Typed as BaseViewModel, so only members of the base class are used below.
        BaseViewModel vm = this.viewModel;
        switch (this.mode) {
            case 0: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows a failed result before the throwable is looked at.
                ResultKt.throwOnFailure(result);
                Throwable error = this.error;
                Lazy msg = AppLogger.lazyInstance;
                AppLogger logger = AppServices.getLogger();
                vm.getClass();
                logger.getClass();
                String str = "isGuestUser: ";
                // The log tag is this fixed string rather than the view model's tag, unlike the
                // audio and download handlers.
                AppLogger.Companion.errorWithThrowable("MainNotificationsSettingsViewModel", str, error);
                return closePlayer;
            }
            default: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                Throwable error = this.error;
                int message = vm.commonFailureMessage(error);
                // The reducer is built with 2 and applied with updateStateQuietly, where the audio
                // handler uses 1 with updateStateInternal.
                vm.updateStateQuietly(new StateReducer(message, 2));
                // Writes to standard error after the state already carries the message.
                error.printStackTrace();
                return closePlayer;
            }
        }
    }
}
