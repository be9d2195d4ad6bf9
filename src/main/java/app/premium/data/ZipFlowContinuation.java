package app.premium.data;

import app.autoreload.Emitter;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resumes a suspended emit on an Emitter. It stores the resumed result, sets label's sign bit, and
 * calls emit again with a null value and this continuation, returning emit's result.
 */
public final class ZipFlowContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final Emitter collector;

    public ZipFlowContinuation(Emitter flowCollector, Continuation continuation) {
        super(continuation);
        this.collector = flowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stored before the call so the re-entered emit reads it through this object.
        this.result = obj;
        // Flags the state machine as resumed before re-entering emit.
        this.label |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }

}
