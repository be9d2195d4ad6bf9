/*
 * Continuation state for resuming DecodingFlowCollector.emit, keeping the resumed value, a label
 * and the collector.
 */
package app.preferences;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PreferencesEmitSecondState extends ContinuationImpl {
    public Object result;
    public int label;
    public final DecodingFlowCollector collector;

    public PreferencesEmitSecondState(DecodingFlowCollector decodingFlowCollector, Continuation continuation) {
        super(continuation);
        this.collector = decodingFlowCollector;
    }

    /**
     * invokeSuspend stores the value, ORs Integer.MIN_VALUE into label and calls emit(null, this),
     * returning what emit returns.
     */
    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
