/*
 * Resumption object for MappingCollector.emit: when resumed, it stores the value it was resumed
 * with, sets the top bit of label and calls emit again with itself as the continuation and null as
 * the value.
 */
package app.player2;

import app.interests.ui.MappingCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation of a suspended {@link MappingCollector#emit} call.
 */
public final class CollectorEmitContinuation extends ContinuationImpl {

    public Object    result;
    public int   label;
    public final MappingCollector collector;




    public CollectorEmitContinuation(final MappingCollector collector, final Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        this.result = $result;
        // Only the sign bit changes and the lower bits are kept, so a label of 1 becomes
        // Integer.MIN_VALUE + 1.
        label |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
