/*
 * Resume frame for a suspended SwitchingCollector.emit call. Besides the result and the step
 * label, it has a slot for a FlowCollector that stays across pauses.
 */
package app.startup;

import app.main.SwitchingCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class InitializableStateContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public kotlinx.coroutines.flow.FlowCollector state;
    public final SwitchingCollector collector;

    public InitializableStateContinuation(SwitchingCollector mappingCollector, Continuation continuation) {
        super(continuation);
        this.collector = mappingCollector;
    }

    /**
     * Stores the resume value and sets label's high bit without changing the step bits. It then
     * calls emit again with this frame so the collector continues where it paused.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
