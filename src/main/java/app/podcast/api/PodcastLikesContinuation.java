/*
 * Keeps the paused state of a MappingCollector.emit call, so that the collector can continue once
 * the awaited value arrives.
 */
package app.podcast.api;

import app.podcast.flow.MappingCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PodcastLikesContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MappingCollector collector;

    public PodcastLikesContinuation(MappingCollector mappingCollector, Continuation continuation) {
        super(continuation);
        this.collector = mappingCollector;
    }

    /**
     * Records the resume value and sets the top bit of label, with the step number kept below it.
     * Then emit is re-entered with this object so it carries on from that step.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
