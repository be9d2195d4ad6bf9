/*
 * Continuation for ChainStage's continueChain that keeps a resume value and label and re-enters
 * continueChain with two null arguments and itself when resumed.
 */
package app.flow2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChainContinuation extends ContinuationImpl {
    public String L$0;
    public Object result;
    public int label;
    public final /* synthetic */ ChainStage owner;
    public ChainStage source;

    public ChainContinuation(ChainStage chain, ContinuationImpl continuation) {
        super(continuation);
        this.owner = chain;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of label is set while its lower bits stay; L$0 and source are not touched by
        // this class.
        this.label |= Integer.MIN_VALUE;
        return owner.continueChain(null, null, this);
    }
}
