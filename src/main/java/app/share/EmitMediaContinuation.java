/*
 * Resumption frame for CollectorDispatcher.emit. The resumed value goes into result, label gets
 * its top bit set as the resume flag, and emit is re-entered with a null value and this frame.
 */
package app.share;

import app.collector.CollectorDispatcher;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitMediaContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final CollectorDispatcher dispatcher;

    public EmitMediaContinuation(CollectorDispatcher dispatcher, Continuation completion) {
        super(completion);
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.dispatcher.emit(null, this);
    }
}
