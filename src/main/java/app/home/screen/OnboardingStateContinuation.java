/*
 * Resume state for SectionListingViewModel.reportLoadFailure. invokeSuspend stores the result,
 * sets bit 31 of label and calls that method statically with outer, null and this object. The
 * viewModel and error fields are not assigned in this class.
 */
package app.home.screen;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation for {@link SectionListingViewModel#reportLoadFailure}. */
public final class OnboardingStateContinuation extends ContinuationImpl {
    public OnboardingStateContinuation(SectionListingViewModel outer, ContinuationImpl completion) {
        super(completion);
        this.outer = outer;
    }
    public Object result;
    public int label;
    public final SectionListingViewModel outer;
    public SectionListingViewModel viewModel;
    public Throwable error;
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return SectionListingViewModel.reportLoadFailure(this.outer, null, this);
    }
}
