/*
 * One three-argument suspend lambda class serves as three error handlers for OtpViewModel, chosen
 * by index. Each invoke builds a new instance with the matching index, stores the second argument
 * as the error and runs it at once, and it never reads the first argument. Index 0 updates state
 * with the error, then cancels, rewinds and restarts the resend timer. Index 1 logs the error
 * under the view model's tag and passes it to handleError. Every other index passes the error to
 * handleError without logging.
 */
package app.otp;

import android.os.CountDownTimer;

import app.main.AppLogger;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

import premium.ui.MultiActionFunction;

import app.services.AppServices;

import timer.ResendTimerState;

public final class OtpErrorHandler extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Set by invoke on the fresh copy just before invokeSuspend runs; the constructor leaves it
     * unset.
     */
    public Throwable error;
    /**
     * Selects the branch: 0 and 1 are named cases, and any other value takes the default branch.
     */
    public final int index;
    public final OtpViewModel viewModel;

    public OtpErrorHandler(OtpViewModel viewModel, Continuation continuation, int index) {
        super(3, continuation);
        this.index = index;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.index) {
            case 0:
                // Building a new instance for each call keeps separate invocations from sharing
                // the error field.
                OtpErrorHandler otpErrorHandler = new OtpErrorHandler(this.viewModel, (Continuation) obj3, 0);
                otpErrorHandler.error = (Throwable) obj2;
                return otpErrorHandler.invokeSuspend(Unit.INSTANCE);
            case 1:
                Throwable error = (Throwable) obj2;
                OtpErrorHandler otpErrorHandler2 = new OtpErrorHandler(this.viewModel, (Continuation) obj3, 1);
                otpErrorHandler2.error = error;
                return otpErrorHandler2.invokeSuspend(Unit.INSTANCE);
            default:
                Throwable error2 = (Throwable) obj2;
                // The copy is built with index 2 whatever this.index is, which behaves like any
                // other index besides 0 and 1 in invokeSuspend.
                OtpErrorHandler otpErrorHandler3 = new OtpErrorHandler(this.viewModel, (Continuation) obj3, 2);
                otpErrorHandler3.error = error2;
                return otpErrorHandler3.invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.index;
        Unit unit = Unit.INSTANCE;
        OtpViewModel otpViewModel = this.viewModel;
        switch (i) {
            case 0:
                ResultKt.throwOnFailure(obj);
                Throwable error = this.error;
                otpViewModel.updateStateQuietly(new MultiActionFunction(otpViewModel, error, 2));
                ResendTimerState resendTimerState = otpViewModel.resendTimer;
                CountDownTimer countDownTimer = resendTimerState.timer;
                // The timer field may be null, so it is cancelled only when present.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                resendTimerState.isRunning = false;
                // Rewinding remainingTime to initialTime before startResendTimer makes the
                // countdown start again from its full length.
                resendTimerState.remainingTime = resendTimerState.initialTime;
                otpViewModel.startResendTimer();
                return unit;
            case 1:
                ResultKt.throwOnFailure(obj);
                Throwable error2 = this.error;
                // The value returned here is discarded, and the log line goes through the static
                // AppLogger.Companion instead.
                AppServices.getAppLogger();
                AppLogger.Companion.debug(otpViewModel.tag, error2.toString());
                OtpViewModel.handleError(otpViewModel, error2);
                return unit;
            default:
                ResultKt.throwOnFailure(obj);
                OtpViewModel.handleError(otpViewModel, this.error);
                return unit;
        }
    }
}
