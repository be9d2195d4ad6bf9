/*
 * Continuation frame for a suspended ResumableEmitter.emit call, with fields for the resumed
 * result, the state label and a FlowCollector.
 */
package flow.collect;

import app.flow.ResumableEmitter;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectSuspendContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public FlowCollector item;
    public final ResumableEmitter flow;

    public FlowCollectSuspendContinuation(ResumableEmitter resumableFlow, Continuation continuation2) {
        super(continuation2);
        this.flow = resumableFlow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the frame as resumed through the label's sign bit, then passes the frame back into
        // emit with a null value.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
