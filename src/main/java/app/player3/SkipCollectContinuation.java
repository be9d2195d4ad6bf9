package app.player3;

import app.flow.ResumableEmitter;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation frame for ResumableEmitter.emit.
 */
public final class SkipCollectContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ResumableEmitter collector;

    public SkipCollectContinuation(ResumableEmitter resumableEmitter, Continuation continuation) {
        super(continuation);
        this.collector = resumableEmitter;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit lets emit recognise the resume of this frame instead of a new call.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
