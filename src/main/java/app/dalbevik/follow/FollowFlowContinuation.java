/*
 * Resume state for a suspended MappingCollector.emit call. On resumption, invokeSuspend saves the
 * incoming value in result, flags label and calls emit again, passing itself so the call can pick
 * up its saved fields.
 */
package app.dalbevik.follow;

import app.podcast.flow.MappingCollector;

public final class FollowFlowContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final MappingCollector collector;
    public Object result;
    public int label;

    public FollowFlowContinuation(MappingCollector mappingCollector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.collector = mappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // mark the call as resumed before re-entering it
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
