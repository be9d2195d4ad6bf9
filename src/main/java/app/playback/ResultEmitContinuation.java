/*
 * Resumption record for GuardedCollector.emit. On resume it stores the result, flags label and
 * calls emit again with a null value and itself as the continuation.
 */
package app.playback;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultEmitContinuation extends ContinuationImpl {
    public final GuardedCollector flow;
    public int label;
    public Object result;

    public ResultEmitContinuation(GuardedCollector guardedCollector, Continuation continuation) {
        super(continuation);
        this.flow = guardedCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the top bit is added, so a label of 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
