/*
 * Resumption frame for TransformEmitter.emit that stores the label and result between suspensions.
 * When resumed, it flags the label's top bit and calls emit again with null and itself.
 */
package app.device;

import kotlin.coroutines.Continuation;
import app.main.TransformEmitter;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProfileFlowContinuation extends ContinuationImpl {
    public int label;
    public final TransformEmitter owner;
    public Object result;

    public ProfileFlowContinuation(TransformEmitter transformEmitter, Continuation continuation) {
        super(continuation);
        this.owner = transformEmitter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
