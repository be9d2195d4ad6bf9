/*
 * Continuation for ReadStateMarker.emit: on resumption it saves the result, sets bit 31 of
 * stateBits and calls emit(null, this) again.
 */
package app.social.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuationC extends ContinuationImpl {
    public Object result;
    public final ReadStateMarker collector;
    public int stateBits;

    public FlowEmitContinuationC(ReadStateMarker collector, Continuation cb) {
        super(cb);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Integer.MIN_VALUE has only bit 31 set, so the OR touches no other bit of stateBits.
        this.stateBits |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
