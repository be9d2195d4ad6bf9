/*
 * A three-argument block that receives a FlowCollector, a Throwable and a continuation, then runs
 * one of two behaviours chosen by mode. Mode 0 turns the throwable into a failure message and
 * writes it into the view-model state. Other modes only log the throwable with the text
 * "isGuestUser: ". invoke builds a new instance for the chosen branch and runs it immediately. The
 * collector is never used, so nothing is emitted downstream.
 */
package app.episode;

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

public final class ErrorLogHandler extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Copied in by invoke; both branches of invokeSuspend read it.
     */
    public Throwable error;
    // Selects which of the two error handlers this instance runs.
    public final int mode;
    public final EpisodeDetailsViewModel viewModel;

    public ErrorLogHandler(EpisodeDetailsViewModel episodeDetailsViewModel, Continuation continuation, int i) {
        super(3, continuation);
        this.mode = i;
        this.viewModel = episodeDetailsViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        FlowCollector flowCollector = (FlowCollector) obj;
        Throwable th = (Throwable) obj2;
        Continuation continuation = (Continuation) obj3;
        // Mode 0 stays 0, and any other value, such as 5, yields a new instance with mode 1. Only
        // two behaviours can therefore run.
        switch (this.mode) {
            case 0:
                ErrorLogHandler errorLogHandler = new ErrorLogHandler(this.viewModel, continuation, 0);
                errorLogHandler.error = th;
                return errorLogHandler.invokeSuspend(Unit.INSTANCE);
            default:
                ErrorLogHandler errorLogHandler2 = new ErrorLogHandler(this.viewModel, continuation, 1);
                errorLogHandler2.error = th;
                return errorLogHandler2.invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Both branches act on this same view model, typed here as BaseViewModel.
        BaseViewModel episodeDetailsViewModel = this.viewModel;
        switch (this.mode) {
            case 0:
                CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure($result);
                // updateStateInternal gets false and a StateReducer built from the text that
                // commonFailureMessage derives from the error. This branch does not log the error.
                episodeDetailsViewModel.updateStateInternal(false, new StateReducer(episodeDetailsViewModel.commonFailureMessage(this.error), 16));
                return Unit.INSTANCE;
            default:
                CoroutineSingletons coroutineSuspended2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure($result);
                Throwable th = this.error;
                Lazy logger = AppLogger.lazyInstance;
                AppServices.getLogger();
                // The throwable goes to the logger under the fixed text "isGuestUser: "; this
                // branch leaves view-model state unchanged.
                AppLogger.Companion.errorWithThrowable("EpisodeDetailsViewModel", "isGuestUser: ", th);
                return Unit.INSTANCE;
        }
    }
}
