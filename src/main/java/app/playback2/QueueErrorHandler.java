/*
 * Handles a Throwable for a UserQueueViewModel in one of five ways, chosen by stage. invoke takes
 * a FlowCollector, a Throwable and a Continuation, and makes a new handler that keeps the stage
 * and owner and stores the throwable in cause. It then runs that handler's invokeSuspend. Stage 0
 * turns the error into a failure message in state. Stages 1 to 3 only log it under tag
 * UserQueueViewModel with a prefix. Every other stage logs it and also stores an action failure
 * message.
 */
package app.playback2;

import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.FlowCollector;
import app.action.StateReducer;
import app.common.BaseViewModel;
import app.main.AppLogger;
import app.ui.compose3.ScreenComposables;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.services.AppServices;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class QueueErrorHandler extends SuspendLambda implements Function3<Object, Object, Object, Object> {

    /**
     * Set by invoke on the new handler before invokeSuspend runs. invokeSuspend reads it in every
     * branch, so it must be assigned first.
     */
    public Throwable cause;
    /**
     * Fixed at construction and copied to each handler made by invoke. Values 0 to 3 pick their
     * own branch, and any other value takes the default branch.
     */
    public final int stage;
    public final UserQueueViewModel owner;

    public QueueErrorHandler(UserQueueViewModel userQueueViewModel, Continuation continuation,
                             int stage) {
        super(3, continuation);
        this.stage = stage;
        this.owner = userQueueViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The collector argument is cast but not used by any branch. A wrong type still fails with
        // ClassCastException.
        int stage = this.stage;
        FlowCollector collector = (FlowCollector) obj;
        Throwable error = (Throwable) obj2;
        Continuation continuation = (Continuation) obj3;
        switch (stage) {
            case 0:
                QueueErrorHandler queueErrorHandler = 
                    new QueueErrorHandler(this.owner, continuation, 0);
                queueErrorHandler.cause = error;
                return queueErrorHandler.invokeSuspend(Unit.INSTANCE);
            case 1:
                QueueErrorHandler queueErrorHandler2 = 
                    new QueueErrorHandler(this.owner, continuation, 1);
                queueErrorHandler2.cause = error;
                return queueErrorHandler2.invokeSuspend(Unit.INSTANCE);
            case 2:
                QueueErrorHandler queueErrorHandler3 = 
                    new QueueErrorHandler(this.owner, continuation, 2);
                queueErrorHandler3.cause = error;
                return queueErrorHandler3.invokeSuspend(Unit.INSTANCE);
            case 3:
                QueueErrorHandler queueErrorHandler4 = 
                    new QueueErrorHandler(this.owner, continuation, 3);
                queueErrorHandler4.cause = error;
                return queueErrorHandler4.invokeSuspend(Unit.INSTANCE);
            // Any stage outside 0 to 3 is normalized to 4 for the new handler. Example: stage 7 or
            // -1 both create a handler with stage 4, which then runs the default branch of
            // invokeSuspend.
            default:
                QueueErrorHandler queueErrorHandler5 = 
                    new QueueErrorHandler(this.owner, continuation, 4);
                queueErrorHandler5.cause = error;
                return queueErrorHandler5.invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        StringBuilder sb;
        Unit unit = Unit.INSTANCE;
        BaseViewModel baseVm = owner;
        // Each branch first passes the resume value to throwIfFailure, then acts on cause. No
        // branch suspends, and each returns Unit.
        switch (stage) {
            case 0:
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ScreenComposables.throwIfFailure(obj);
                // The owner maps the throwable to an int message, and the StateReducer carries it
                // into state through updateStateInternal with false.
                int commonFailureMessage = baseVm.commonFailureMessage(cause);
                baseVm.updateStateInternal(false, new StateReducer(commonFailureMessage, 11));
                return unit;
            case 1:
                CoroutineSingletons suspended2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ScreenComposables.throwIfFailure(obj);
                Throwable error = cause;
                Lazy loggerLazy = AppLogger.lazyInstance;
                AppLogger logger = AppServices.logger();
                // The message is only the prefix, such as "observePlayingEpisode: ". The throwable
                // goes to errorWithThrowable as a separate argument.
                sb = new StringBuilder("observePlayingEpisode: ");
                baseVm.getClass();
                logger.getClass();
                AppLogger.Companion.errorWithThrowable("UserQueueViewModel", sb.toString(), error);
                return unit;
            case 2:
                CoroutineSingletons suspended3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ScreenComposables.throwIfFailure(obj);
                Throwable error2 = cause;
                Lazy loggerLazy2 = AppLogger.lazyInstance;
                AppLogger logger2 = AppServices.logger();
                sb = new StringBuilder("observeQueueReordering: ");
                baseVm.getClass();
                logger2.getClass();
                AppLogger.Companion.errorWithThrowable("UserQueueViewModel", sb.toString(), error2);
                return unit;
            case 3:
                CoroutineSingletons suspended4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ScreenComposables.throwIfFailure(obj);
                Throwable error3 = cause;
                Lazy loggerLazy3 = AppLogger.lazyInstance;
                AppLogger logger3 = AppServices.logger();
                sb = new StringBuilder("onItemDeleted: ");
                baseVm.getClass();
                logger3.getClass();
                AppLogger.Companion.errorWithThrowable("UserQueueViewModel", sb.toString(), error3);
                return unit;
            // Reached for stage 4 and any stage not matched above. This is the only branch that
            // both logs and changes state.
            default:
                CoroutineSingletons suspended5 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ScreenComposables.throwIfFailure(obj);
                Throwable error4 = cause;
                Lazy loggerLazy4 = AppLogger.lazyInstance;
                AppLogger logger4 = AppServices.logger();
                sb = new StringBuilder("onPlayItemFromQueue: ");
                baseVm.getClass();
                logger4.getClass();
                AppLogger.Companion.errorWithThrowable("UserQueueViewModel", sb.toString(), error4);
                // This uses actionFailureMessage rather than the commonFailureMessage used by
                // stage 0, and the update goes through updateStateQuietly.
                int actionFailureMessage = baseVm.actionFailureMessage(error4);
                baseVm.updateStateQuietly(new StateReducer(actionFailureMessage, 10));
                return unit;
        }
    }
}
