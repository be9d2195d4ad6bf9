/*
 * Holds the suspended state of a MappingCollector.emit call. When resumed, it keeps the resume
 * value and calls emit again with a null value and itself as the continuation.
 */
package app.audiobook;

import app.auth.MappingCollector;

public final class CollectContinuation1 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final MappingCollector collector;


    public CollectContinuation1(MappingCollector mappingCollector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.collector = mappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // ORing in Integer.MIN_VALUE sets only the sign bit and keeps the lower bits, so a label
        // of 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(
                (Object) null,
                (kotlin.coroutines.Continuation) this);
    }
}
