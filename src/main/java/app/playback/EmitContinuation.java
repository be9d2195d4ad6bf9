/*
 * Continuation that keeps the resume value and label of a suspended MappingCollector emit and
 * re-enters emit with itself on resume.
 */
package app.playback;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final /* synthetic */ MappingCollector owner;

    public EmitContinuation(MappingCollector flow, Continuation continuation) {
        super(continuation);
        this.owner = flow;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the top bit of label changes; because the value passed is null, result is what
        // carries the outcome into emit.
        this.label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
