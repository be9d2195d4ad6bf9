/*
 * Resume state for a suspended MappingCollector.emit call; invokeSuspend records the result and
 * re-enters emit with a null value and this object.
 */
package app.home.screen;

import app.auth.MappingCollector;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation for {@link MappingCollector#emit}. */
public final class CollectAndEmitContinuation extends ContinuationImpl {
    public CollectAndEmitContinuation(MappingCollector collector, Continuation completion) {
        super(completion);
        this.collector = collector;
    }
    public Object result;
    public int label;
    public final MappingCollector collector;
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing 0x80000000 sets only the sign bit, so label 2 becomes 0x80000002 and the lower
        // bits survive.
        this.label |= 0x80000000;
        return collector.emit(null, this);
    }
}
