/*
 * Continuation frame for a suspended TransformEmitter.emit call. On resume it keeps the result,
 * flags itself through the sign bit of stateBits, and calls emit again with itself.
 */
package app.downloads;

import kotlin.coroutines.Continuation;
import app.main.TransformEmitter;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public int stateBits;
    public final TransformEmitter source;

    public EmitContinuation(TransformEmitter transformEmitter, Continuation continuation) {
        super(continuation);
        this.source = transformEmitter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting bit 31 leaves the lower state bits as they were; for example, 2 becomes
        // 0x80000002.
        this.stateBits |= Integer.MIN_VALUE;
        return this.source.emit(null, this);
    }
}
