/*
 * Suspension frame for CollectorDispatcher.emit: invokeSuspend keeps the resumed result, marks a
 * resume by setting the top bit of label and calls emit again with this frame.
 */
package app.player2;

import app.collector.CollectorDispatcher;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SettingEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final CollectorDispatcher dispatcher;

    public SettingEmitContinuation(CollectorDispatcher collectorDispatcher, Continuation continuation) {
        super(continuation);
        this.dispatcher = collectorDispatcher;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.dispatcher.emit(null, this);
    }
}
