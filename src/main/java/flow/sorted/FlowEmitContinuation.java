/*
 * Continuation frame holding the result and state label of a TransformingCollector.emit call that
 * suspended.
 */
package flow.sorted;

import app.playback2.TransformingCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final TransformingCollector flow;

    public FlowEmitContinuation(TransformingCollector transformingCollector, Continuation continuation2) {
        super(continuation2);
        this.flow = transformingCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit added to label marks this frame as resumed, and emit is then re-entered
        // with null and the frame.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
