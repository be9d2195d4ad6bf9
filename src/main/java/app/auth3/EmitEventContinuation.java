/*
 * Continuation frame for a suspended MappingCollector.emit call; it keeps the collector, the last
 * resume value and a label, and on resume calls emit again with itself.
 */
package app.auth3;

import app.auth.MappingCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitEventContinuation extends ContinuationImpl {
    public final MappingCollector $flow;
    public Object result;
    public int label;

    public EmitEventContinuation(MappingCollector mappingCollector, Continuation continuation) {
        super(continuation);
        this.$flow = mappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the sign bit and keeps the low bits, so a label of 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return this.$flow.emit(null, this);
    }
}
