/*
 * Stores the value it is resumed with in result. It then calls the owner's emit again with a null
 * value and itself as the continuation, and returns whatever emit returns.
 */
package app.emit;

import kotlin.coroutines.Continuation;
import app.main.SwitchingCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Resumes the collector's suspended emit call.
public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    public final SwitchingCollector owner;

    public EmitContinuation(SwitchingCollector owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is set; the lower bits of label are kept unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
