/*
 * Holds suspension state for OtpViewModel.checkVerification: it stores the resumed result and a
 * state label, and re-enters that method when resumed.
 */
package app.otp;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OtpContinuation extends ContinuationImpl {
    public Object result;
    public final OtpViewModel viewModel;
    public int label;

    public OtpContinuation(OtpViewModel viewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this continuation as resumed, so checkVerification
        // reuses it instead of wrapping a new one.
        this.label |= Integer.MIN_VALUE;
        return OtpViewModel.checkVerification(this.viewModel, false, this);
    }
}
