/*
 * Suspension frame for TransformingCollector.emit that keeps the resume result and a state label;
 * on resume it sets the label's high bit and re-enters emit with itself as continuation.
 */
package app.episode;

import app.playback2.TransformingCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final TransformingCollector flow;

    public CollectContinuation(TransformingCollector collector, Continuation c) {
        super(c);
        flow = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return flow.emit(null, this);
    }
}
