/*
 * Continuation frame for SearchViewModelCollector.emit. On resume it saves the value in result,
 * flags stateBits with its sign bit and re-enters the same collector's emit, passing itself.
 */
package app.search;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuationF extends ContinuationImpl {
    public Object result;
    public int stateBits;
    public final SearchViewModelCollector collector;

    public EmitContinuationF(SearchViewModelCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // With stateBits at 3, for example, the result is 0x80000003, since only the top bit is
        // added.
        this.stateBits |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
