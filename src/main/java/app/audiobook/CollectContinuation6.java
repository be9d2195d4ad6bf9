/*
 * Holds the suspended state of a MappingCollector.emit call. On resumption it records the resume
 * value and calls emit again with a null value and itself as the continuation.
 */
package app.audiobook;

import app.auth.MappingCollector;

public final class CollectContinuation6 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final MappingCollector collector;


    public CollectContinuation6(MappingCollector mappingCollector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.collector = mappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // ORing in Integer.MIN_VALUE sets only the sign bit and keeps the lower bits, so a label
        // of 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(
                (Object) null,
                (kotlin.coroutines.Continuation) this);
    }
}
