/*
 * Three-argument suspend lambda that handles a Throwable for NotificationsViewModel, with phase
 * choosing how. invoke copies the view model and phase into a new instance, stores the second
 * argument as its error and runs invokeSuspend at once. Phases 0 and 2 turn the error into a
 * failure message through commonFailureMessage and push it into state with updateStateInternal,
 * and phase 2 skips cancellation. Phase 1 logs it as an error under the getMyProfile prefix, and
 * phases 3 and 4 log its text. No branch suspends, and each returns Unit.
 */
package app.notifications5;

import app.action.StateReducer;
import app.common.BaseViewModel;
import kotlin.coroutines.Continuation;
import app.main.AppLogger;
import app.services.AppServices;
import app.ui.compose3.ScreenComposables;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import java.util.concurrent.CancellationException;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ErrorLogLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Set by invoke on the new instance just before invokeSuspend reads it. It stays null on an
     * instance made only by the constructor.
     */
    public Throwable error;
    /**
     * Chooses the branch in both invoke and invokeSuspend. Values 0 to 3 have their own cases, and
     * any other value takes the default branch.
     */
    public final int phase;
    public final NotificationsViewModel viewModel;

    public ErrorLogLambda(NotificationsViewModel notificationsViewModel, Continuation continuation2, int i) {
        // Arity 3 matches Function3, and the view model and phase stay fixed for the instance's
        // life.
        super(3, continuation2);
        this.phase = i;
        this.viewModel = notificationsViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The first argument is ignored, the second must be a Throwable or null, and the third is
        // the continuation. A phase outside 0 to 3 lands in the default case, whose copy gets
        // phase 4 and so takes the default branch again in invokeSuspend.
        switch (this.phase) {
            case 0:
                ErrorLogLambda actionGetTelegramChatIdFor = new ErrorLogLambda(this.viewModel, (Continuation) obj3, 0);
                actionGetTelegramChatIdFor.error = (Throwable) obj2;
                return actionGetTelegramChatIdFor.invokeSuspend(Unit.INSTANCE);
            case 1:
                ErrorLogLambda actionGetProfileOwnerId = new ErrorLogLambda(this.viewModel, (Continuation) obj3, 1);
                actionGetProfileOwnerId.error = (Throwable) obj2;
                return actionGetProfileOwnerId.invokeSuspend(Unit.INSTANCE);
            case 2:
                ErrorLogLambda actionHandleTelegramKeyPress = new ErrorLogLambda(this.viewModel, (Continuation) obj3, 2);
                actionHandleTelegramKeyPress.error = (Throwable) obj2;
                return actionHandleTelegramKeyPress.invokeSuspend(Unit.INSTANCE);
            case 3:
                ErrorLogLambda actionSendTelegramCode = new ErrorLogLambda(this.viewModel, (Continuation) obj3, 3);
                actionSendTelegramCode.error = (Throwable) obj2;
                return actionSendTelegramCode.invokeSuspend(Unit.INSTANCE);
            default:
                ErrorLogLambda actionSendTelegramPassword = new ErrorLogLambda(this.viewModel, (Continuation) obj3, 4);
                actionSendTelegramPassword.error = (Throwable) obj2;
                return actionSendTelegramPassword.invokeSuspend(Unit.INSTANCE);
        }
    }



    @Override
    public final Object invokeSuspend(Object obj) {

        final int i = this.phase;
        Unit unit = Unit.INSTANCE;
        BaseViewModel actionHandleTelegramKeyPress = this.viewModel;
        switch (i) {
            case 0: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ScreenComposables.throwIfFailure(obj);
                // The message from commonFailureMessage becomes the StateReducer's first argument,
                // and the reducer is applied through updateStateInternal with false.
                int commonFailureMessage = actionHandleTelegramKeyPress.commonFailureMessage(this.error);
                actionHandleTelegramKeyPress.updateStateInternal(false, new StateReducer(commonFailureMessage, 12));
                return unit;
            }
            case 1: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ScreenComposables.throwIfFailure(obj);
                Throwable th = this.error;
                Object value = AppLogger.lazyInstance;
                AppLogger appLoggerObtain = AppServices.obtainLogger();
                // Logged through the static Companion, with the Throwable passed whole rather than
                // as text.
                AppLogger.Companion.logError("NotificationsViewModel", "getMyProfile:", th);
                return unit;
            }
            case 2: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ScreenComposables.throwIfFailure(obj);
                Throwable th3 = this.error;
                // Kotlin coroutine cancellation throws java.util.concurrent.CancellationException,
                // so a cancelled job changes no state here. Any other error updates state the same
                // way as phase 0.
                if (!(th3 instanceof CancellationException)) {
                    int commonFailureMessage2 = actionHandleTelegramKeyPress.commonFailureMessage(th3);
                    actionHandleTelegramKeyPress.updateStateInternal(false, new StateReducer(commonFailureMessage2, 12));
                }
                return unit;
            }
            case 3: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ScreenComposables.throwIfFailure(obj);
                Throwable obj2 = this.error;
                Object value2 = AppLogger.lazyInstance;
                AppLogger appLoggerObtain2 = AppServices.obtainLogger();
                // A null error would make toString throw NullPointerException. Phase 4 in the
                // default branch repeats this same logging path.
                String simpleName2 = obj2.toString();
                AppLogger.Companion.log("NotificationsViewModel", simpleName2);
                return unit;
            }
            default: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ScreenComposables.throwIfFailure(obj);
                Throwable obj3 = this.error;
                Object value3 = AppLogger.lazyInstance;
                AppLogger appLoggerObtain3 = AppServices.obtainLogger();
                String simpleName4 = obj3.toString();
                AppLogger.Companion.log("NotificationsViewModel", simpleName4);
                return unit;
            }
        }

    }
}
