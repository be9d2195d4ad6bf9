/*
 * Continuation frame for SearchViewModelCollector.emit. On resume it saves the resume value and
 * marks stateBits, then calls emit again with null and itself as the continuation.
 */
package app.search;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuationC extends ContinuationImpl {
    public Object result;
    public int stateBits;
    public final SearchViewModelCollector collector;

    public EmitContinuationC(SearchViewModelCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // ORing with Integer.MIN_VALUE sets only the sign bit, so a label of 1 becomes 0x80000001,
        // and the lower bits survive unchanged.
        this.stateBits |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
