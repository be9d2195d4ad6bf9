/*
 * Continuation frame for a suspended TransformEmitter.emit call. On resume it stores the result,
 * sets the sign bit of stateBits as a flag emit can check, and re-enters emit with itself.
 */
package app.downloads;

import kotlin.coroutines.Continuation;
import app.main.TransformEmitter;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation extends ContinuationImpl {
    public Object result;
    public int stateBits;
    public final TransformEmitter source;

    public CollectContinuation(TransformEmitter transformEmitter, Continuation continuation) {
        super(continuation);
        this.source = transformEmitter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE sets only bit 31 and keeps the lower bits, so a label of 1
        // becomes 0x80000001.
        this.stateBits |= Integer.MIN_VALUE;
        return this.source.emit(null, this);
    }
}
