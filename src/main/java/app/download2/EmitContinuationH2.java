/*
 * Resumes MultiStepCollector.emit after it suspends. It stores the resume value, flags label with
 * its sign bit, and calls emit again with this continuation.
 */
package app.download2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuationH2 extends ContinuationImpl {

    public final MultiStepCollector owner;


    public Object result;

    public int label;

    public EmitContinuationH2(MultiStepCollector owner, Continuation completion) {
        super(completion);

        this.owner = owner;

    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;

        return owner.emit(null, this);
    }
}
