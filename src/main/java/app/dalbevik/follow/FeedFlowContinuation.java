/*
 * Suspended-call state for SwitchingCollector.emit. The result and label fields hold what the call
 * needs when it resumes, and invokeSuspend stores the resume value and calls emit again with this
 * object as its continuation.
 */
package app.dalbevik.follow;

import app.main.SwitchingCollector;

public final class FeedFlowContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final SwitchingCollector collector;
    public Object result;
    public int label;

    public FeedFlowContinuation(SwitchingCollector switchingCollector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.collector = switchingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // mark the call as resumed before re-entering it
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
