/*
 * Saves where MultiStepCollector.emit paused: its label, its resume value and the collector it
 * writes to. On resume, invokeSuspend calls emit again with this object and passes null for the
 * value argument.
 */
package app.download2;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuationD extends ContinuationImpl {

    public final MultiStepCollector owner;

    public FlowCollector collector;

    public Object result;

    public int label;

    public EmitContinuationD(MultiStepCollector owner, Continuation completion) {
        super(completion);

        this.owner = owner;

    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit of label marks this call as a resumption.
        label |= 0x80000000;

        return owner.emit(null, this);
    }
}
