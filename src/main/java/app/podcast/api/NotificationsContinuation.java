/*
 * Resume frame for a suspended SwitchingCollector.emit call, keeping the value it resumes with and
 * the step it had reached.
 */
package app.podcast.api;

import app.main.SwitchingCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NotificationsContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SwitchingCollector collector;

    public NotificationsContinuation(SwitchingCollector mappingCollector, Continuation continuation) {
        super(continuation);
        this.collector = mappingCollector;
    }

    /**
     * Saves the incoming value, sets the sign bit of label on top of the stored step, and calls
     * emit again with this frame so execution continues from the recorded point.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
