/*
 * Holds the suspended state of a MappingCollector.emit call so that it can later continue where it
 * paused.
 */
package app.podcast.api;

import app.podcast.flow.MappingCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LikesContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MappingCollector collector;

    public LikesContinuation(MappingCollector mappingCollector, Continuation continuation) {
        super(continuation);
        this.collector = mappingCollector;
    }

    /**
     * The value is kept in result and label's top bit is set, leaving the step intact. Then emit
     * is called again with this frame so it continues instead of starting over.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
