/*
 * Suspend lambda, run with a Unit value, that passes StateUpdateLambda(14) to the OtpViewModel's
 * updateStateQuietly and then restarts the resend countdown from its full length. The timer steps
 * match index 0 of OtpErrorHandler, without that handler's error-specific state update.
 */
package app.otp;

import android.os.CountDownTimer;

import app.premium2.StateUpdateLambda;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import timer.ResendTimerState;

public final class ResendTimerResetAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OtpViewModel viewModel;

    public ResendTimerResetAction(OtpViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return new ResendTimerResetAction(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ResendTimerResetAction) create((Unit) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The state update runs before the timer is touched.
        this.viewModel.updateStateQuietly(new StateUpdateLambda(14));
        ResendTimerState resendTimerState = this.viewModel.resendTimer;
        // The timer field may be null, so it is cancelled only when one exists.
        CountDownTimer countDownTimer = resendTimerState.timer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        resendTimerState.isRunning = false;
        // isRunning and remainingTime are reset before startResendTimer, so the restart begins
        // from initialTime; for example, with initialTime 60 and 12 remaining, the new countdown
        // starts at 60.
        resendTimerState.remainingTime = resendTimerState.initialTime;
        this.viewModel.startResendTimer();
        return Unit.INSTANCE;
    }
}
