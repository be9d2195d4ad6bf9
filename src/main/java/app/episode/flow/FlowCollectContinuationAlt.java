/*
 * Resume point for MappingCollector.emit, built the same way as FlowCollectContinuation. It saves
 * the resume value, marks labelState, and calls emit again with itself and a null value.
 */
package app.episode.flow;

import app.podcast.flow.MappingCollector;

public final class FlowCollectContinuationAlt extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    /**
     * Holds the value this continuation was resumed with until emit reads it.
     */
    public Object result;
    public int labelState;
    public final MappingCollector collector;

    public FlowCollectContinuationAlt(MappingCollector mappingCollector, kotlin.coroutines.Continuation continuation2) {
        super(continuation2);
        this.collector = mappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the state machine as resumed before re-entering emit.
        this.labelState |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
