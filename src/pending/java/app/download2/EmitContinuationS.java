/*
 * Holds the suspended state of TrackParamsCollector.emit. The flow collector, the current
 * TrackProgress and two saved values survive each suspension here, and invokeSuspend calls emit
 * again with this object.
 */
package app.download2;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuationS extends ContinuationImpl {

    public final TrackParamsCollector collector;

    public FlowCollector flowCollector;

    public Object second;

    public Object first;

    public TrackProgress track;

    public Object result;

    public int label;

    public EmitContinuationS(TrackParamsCollector collector, Continuation completion) {
        super(completion);

        this.collector = collector;

    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the top bit of label tells the re-entered emit that it is resuming.
        label |= 0x80000000;

        return collector.emit(null, this);
    }
}
