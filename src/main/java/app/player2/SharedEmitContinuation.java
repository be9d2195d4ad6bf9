/*
 * Resumption object for MappingCollector.emit: when resumed, it stores the resume value, sets the
 * top bit of label and re-enters emit with itself as the continuation and a null value.
 */
package app.player2;

import app.interests.ui.MappingCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation of a suspended {@link MappingCollector#emit} call.
 */
public final class SharedEmitContinuation
extends ContinuationImpl {

    public Object   result;
    public int      label;
    public final MappingCollector collector;




    public SharedEmitContinuation(final MappingCollector collector, final Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        this.result = $result;
        // The OR leaves the lower bits unchanged, so a label of 1 becomes Integer.MIN_VALUE + 1.
        label |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
