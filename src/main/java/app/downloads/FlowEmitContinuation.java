package app.downloads;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation frame for a suspended HistoryMapEmitter.emit call. On resume it stores the result,
 * sets the sign bit of stateBits as a resume flag, and re-enters emit with itself.
 */
public final class FlowEmitContinuation extends ContinuationImpl {
    public Object result;
    public int stateBits;
    public final HistoryMapEmitter source;

    public FlowEmitContinuation(HistoryMapEmitter historyMapEmitter, Continuation continuation) {
        super(continuation);
        this.source = historyMapEmitter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only bit 31 changes, so a label of 1 becomes 0x80000001 and the lower bits stay
        // readable.
        this.stateBits |= Integer.MIN_VALUE;
        return this.source.emit(null, this);
    }
}
