/*
 * Holds the paused state of a ResumableEmitter emit call: invokeSuspend records the resume value,
 * flags the label, and calls emit again with this object as its continuation.
 */
package app.playback2;

import app.flow.ResumableEmitter;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ErrorEmitContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final ResumableEmitter emitter;

    public ErrorEmitContinuation(ResumableEmitter resumableEmitter, Continuation continuation) {
        super(continuation);
        this.emitter = resumableEmitter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        // Example: label 1 becomes -2147483647 after the OR. Null fills the item slot of emit.
        return this.emitter.emit(null, this);
    }
}
