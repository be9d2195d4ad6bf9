/*
 * Three-argument suspend lambda that handles a Throwable from a flow for DownloadsViewModel, with
 * mode choosing between two handlers. In mode 0 it puts a common failure message into the view
 * model state through ValueStateReducer 17. It then sends a wrapped Throwable whose message
 * includes the current state to the crash reporter. In every other mode it only logs the error
 * under DownloadsViewModel with the prefix "deleteAll: ". invoke builds a fresh copy, stores the
 * Throwable in error and runs the copy's body at once.
 */
package app.downloads;

import kotlin.jvm.functions.Function3;
import kotlin.coroutines.Continuation;
import app.main.AppLogger;
import app.common.flow.FlowCollector2;
import app.ui.compose3.ScreenComposables;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Lazy;
import kotlin.Unit;
import app.services.AppServices;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.main.ValueStateReducer;

public final class ErrorHandlerLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Set by invoke on the copy before its body runs; null on the instance built by the
     * constructor.
     */
    public Throwable error;
    /**
     * 0 selects the failure-reporting path; any other value selects the logging path.
     */
    public final int mode;
    public final DownloadsViewModel owner;

    public ErrorHandlerLambda(DownloadsViewModel downloadsViewModel, Continuation continuation, int i) {
        super(3, continuation);
        this.mode = i;
        this.owner = downloadsViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        final int i = this.mode;
        // The collector argument is cast here but neither mode uses it.
        kotlinx.coroutines.flow.FlowCollector flowCollector2 = (kotlinx.coroutines.flow.FlowCollector) obj;
        Throwable th = (Throwable) obj2;
        Continuation continuation2 = (Continuation) obj3;
        switch (i) {
            case 0:
                // The copy's mode is written as a constant, not copied. A mode 0 lambda yields
                // mode 0 copies, and any other mode, such as 5, yields mode 1 copies, which take
                // the same default path.
                final ErrorHandlerLambda errorHandlerLambda = new ErrorHandlerLambda(this.owner, continuation2, 0);
                errorHandlerLambda.error = th;
                Unit unit = Unit.INSTANCE;
                errorHandlerLambda.invokeSuspend(unit);
                return unit;
            default:
                ErrorHandlerLambda errorHandlerLambda2 = new ErrorHandlerLambda(this.owner, continuation2, 1);
                errorHandlerLambda2.error = th;
                Unit unit2 = Unit.INSTANCE;
                errorHandlerLambda2.invokeSuspend(unit2);
                return unit2;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        final Unit unit = Unit.INSTANCE;
        final DownloadsViewModel downloadsViewModel = this.owner;
        final int i = this.mode;
        switch (i) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ScreenComposables.throwIfFailure(obj);
                final Throwable th = this.error;
                // State is updated before the report is sent, so the failure message is already in
                // state even if reporting throws.
                downloadsViewModel.updateStateInternal(false, new ValueStateReducer(downloadsViewModel.commonFailureMessage(th), 17));
                // The original error is kept as the cause, so the report carries its stack trace
                // plus the currentState() text in the message.
                Throwable th2 = new Throwable("Failed to get downloads, latestState: " + downloadsViewModel.currentState(), th);
                downloadsViewModel.crashReporter.report(th2);
                return unit;
            default:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ScreenComposables.throwIfFailure(obj);
                Throwable th3 = this.error;
                Lazy<AppLogger> lazy = AppLogger.lazyInstance;
                AppLogger appLogger = AppServices.getInstance();
                // This path only logs, with the throwable attached; it makes no state change and
                // sends no crash report.
                AppLogger.Companion.errorWithThrowable("DownloadsViewModel", "deleteAll: ", th3);
                return unit;
        }
    }
}
