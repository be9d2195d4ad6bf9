/*
 * Resume frame for MappingCollector.emit: it keeps the value it resumes with, raises the sign bit
 * of label, and calls emit again passing null and this frame.
 */
package app.auth2;

import app.auth.MappingCollector;

public final class TokenEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final MappingCollector collector;

    public TokenEmitContinuation(MappingCollector mappingCollector, kotlin.coroutines.Continuation continuation2) {
        super(continuation2);
        this.collector = mappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
