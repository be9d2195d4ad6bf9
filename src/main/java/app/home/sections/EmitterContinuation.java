/*
 * Holds the state of a suspended DetailsCollector.emit call. On resumption invokeSuspend records
 * the incoming value in result and calls emit again with a null value and this continuation, whose
 * label selects the step.
 */
package app.home.sections;

import app.ui.details.DetailsCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitterContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final DetailsCollector emitter;

    public EmitterContinuation(DetailsCollector detailsCollector, Continuation continuation) {
        super(continuation);
        this.emitter = detailsCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this continuation as being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.emitter.emit(null, this);
    }
}
