/*
 * Stores the suspended state of a MappingCollector emit call for the queue. invokeSuspend saves
 * the resume value, flags the label and reenters emit with itself.
 */
package app.playback2;

import app.continuations.MappingCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class QueueEmitContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final MappingCollector emitter;

    public QueueEmitContinuation(MappingCollector mapCollector, Continuation continuation) {
        super(continuation);
        this.emitter = mapCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        // Example: label 3 becomes -2147483645 once the sign bit is set. Null is passed as the
        // item.
        return this.emitter.emit(null, this);
    }
}
