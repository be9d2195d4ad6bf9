/*
 * Handles a Throwable from one of several HomeViewModel flows; stage is fixed per instance and
 * chooses the handling. invoke builds a fresh instance with the same stage and view model, stores
 * the throwable in it, runs invokeSuspend at once and returns Unit. Stages 0 to 3, and stage 7,
 * log the error under the tag HomeViewModel with a stage-specific message. Stages 4, 5 and 6 turn
 * the error into a failure message value and push a StateReducer to the view model.
 */
package app.home.screen;

import app.common.BaseViewModel;

import kotlin.coroutines.Continuation;

import app.ui.compose3.ScreenComposables;

import app.main.AppLogger;

import app.prinolin.StateReducer;

import kotlin.jvm.functions.Function3;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Lazy;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.services.AppServices;

/**
 * Error handlers for the home view model's flows; {@link #stage} selects whether the error
 * is logged or turned into a failure state.
 */
public final class ErrorHandlerAction extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * stage is stored exactly as given; only invoke folds unlisted values into 7.
     */
    public ErrorHandlerAction(int stage, HomeViewModel viewModel, Continuation completion) {
        super(3, completion);
        this.stage = stage;
        this.viewModel = viewModel;
    }

    public final int stage;
    public final HomeViewModel viewModel;
    /**
     * Assigned only on the copy that invoke creates, never on the receiver itself.
     */
    public Throwable error;

    @Override
    public final Object invoke(Object collector, Object error, Object completion) {
        ErrorHandlerAction self;
        // Each case passes its own constant, so a stage outside 0 to 6, such as 9 or -1, yields an
        // instance with stage 7, which invokeSuspend handles in its default branch.
        switch (stage) {
            case 0: self = new ErrorHandlerAction(0, viewModel, (Continuation) completion); break;
            case 1: self = new ErrorHandlerAction(1, viewModel, (Continuation) completion); break;
            case 2: self = new ErrorHandlerAction(2, viewModel, (Continuation) completion); break;
            case 3: self = new ErrorHandlerAction(3, viewModel, (Continuation) completion); break;
            case 4: self = new ErrorHandlerAction(4, viewModel, (Continuation) completion); break;
            case 5: self = new ErrorHandlerAction(5, viewModel, (Continuation) completion); break;
            case 6: self = new ErrorHandlerAction(6, viewModel, (Continuation) completion); break;
            default: self = new ErrorHandlerAction(7, viewModel, (Continuation) completion); break;
        }
        self.error = (Throwable) error;
        Unit result = Unit.INSTANCE;
        // Runs synchronously; its return value is dropped.
        self.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Unit unit = Unit.INSTANCE;
        BaseViewModel baseViewModel = this.viewModel;
        switch (this.stage) {
            case 0: {
                ScreenComposables.throwIfFailure($result);
                Throwable error = this.error;
                Lazy loggerHolder = AppLogger.lazyInstance;
                AppLogger logger = AppServices.appLogger();
                // These getClass() results are unused; the calls throw NullPointerException if the
                // view model or logger is null, as do the same calls in the other logging stages.
                baseViewModel.getClass();
                logger.getClass();
                // Only this stage hands the Throwable itself to the logger; the other logging
                // stages append it to the message text.
                AppLogger.Companion.errorWithThrowable("HomeViewModel", "getOnBoardingState: ", error);
                return unit;
            }
            case 1: {
                ScreenComposables.throwIfFailure($result);
                Throwable error = this.error;
                Lazy loggerHolder = AppLogger.lazyInstance;
                AppLogger logger = AppServices.appLogger();
                baseViewModel.getClass();
                // Concatenation uses the throwable's toString, or the text null when no error was
                // stored.
                String message = "getTimelineCount: " + error;
                logger.getClass();
                AppLogger.Companion.error("HomeViewModel", message);
                return unit;
            }
            case 2: {
                ScreenComposables.throwIfFailure($result);
                Throwable error = this.error;
                Lazy loggerHolder = AppLogger.lazyInstance;
                AppLogger logger = AppServices.appLogger();
                baseViewModel.getClass();
                String message = "getUnreadNotificationsCount: " + error;
                logger.getClass();
                AppLogger.Companion.error("HomeViewModel", message);
                return unit;
            }
            case 3: {
                ScreenComposables.throwIfFailure($result);
                Throwable error = this.error;
                Lazy loggerHolder = AppLogger.lazyInstance;
                AppLogger logger = AppServices.appLogger();
                baseViewModel.getClass();
                String message = "getUserProfile() called " + error;
                logger.getClass();
                // This stage logs at debug level, while the other logging stages log at error
                // level.
                AppLogger.Companion.debug("HomeViewModel", message);
                return unit;
            }
            case 4: {
                ScreenComposables.throwIfFailure($result);
                // commonFailureMessage maps the throwable to an int that becomes the
                // StateReducer's first argument. Stages 4, 5 and 6 differ only in the second
                // argument, which is 4, 3 and 2 respectively.
                int messageRes = baseViewModel.commonFailureMessage(this.error);
                baseViewModel.updateStateInternal(false, new StateReducer(messageRes, 4));
                return unit;
            }
            case 5: {
                ScreenComposables.throwIfFailure($result);
                int messageRes = baseViewModel.commonFailureMessage(this.error);
                baseViewModel.updateStateInternal(false, new StateReducer(messageRes, 3));
                return unit;
            }
            case 6: {
                ScreenComposables.throwIfFailure($result);
                int messageRes = baseViewModel.commonFailureMessage(this.error);
                baseViewModel.updateStateInternal(false, new StateReducer(messageRes, 2));
                return unit;
            }
            // Reached for stage 7, the value invoke assigns to any stage outside 0 to 6.
            default: {
                ScreenComposables.throwIfFailure($result);
                Throwable error = this.error;
                Lazy loggerHolder = AppLogger.lazyInstance;
                AppLogger logger = AppServices.appLogger();
                baseViewModel.getClass();
                String message = "error: " + error;
                logger.getClass();
                AppLogger.Companion.error("HomeViewModel", message);
                return unit;
            }
        }
    }
}
