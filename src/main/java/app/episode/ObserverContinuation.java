/*
 * Continuation used when FilteredCollector.emit suspends. It saves the resumed value in result and
 * the resume point in label, then calls emit again with a null element and itself.
 */
package app.episode;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ObserverContinuation extends ContinuationImpl {
    public final FilteredCollector flow;
    public Object result;
    public int label;

    public ObserverContinuation(FilteredCollector filteredCollector, Continuation continuation) {
        super(continuation);
        this.flow = filteredCollector;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Flags the resumed call so emit continues from its saved state.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
