/*
 * Another continuation for MappingCollector.emit with the same steps; each resumption re-enters
 * emit with null and this object.
 */
package app.social.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.auth.MappingCollector;

public final class FlowEmitContinuationB extends ContinuationImpl {
    public Object result;
    public final MappingCollector collector;
    public int stateBits;

    public FlowEmitContinuationB(MappingCollector collector, Continuation cb) {
        super(cb);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in a bit that is already set changes nothing, so setting it again on a later
        // resumption leaves stateBits as it was.
        this.stateBits |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
