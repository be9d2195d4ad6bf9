/*
 * Resumption point for MappingCollector.emit. It stores the resumed value, flags stateBits and
 * re-enters emit with a null value, so emit has to take everything else from this object.
 */
package app.social.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.auth.MappingCollector;

public final class FlowEmitContinuation extends ContinuationImpl {
    public Object result;
    public final MappingCollector collector;
    public int stateBits;

    public FlowEmitContinuation(MappingCollector collector, Continuation cb) {
        super(cb);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stored before emit runs, so the value is already in place when emit reads it from this
        // continuation.
        this.result = obj;
        // marks the continuation as resumed before re-entering emit
        this.stateBits |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
