/*
 * Stores where SeriesFilterCollector.emit paused: its label and resume value. invokeSuspend marks
 * label with the top bit and calls emit again with this object, passing null for the emitted
 * value.
 */
package app.download2;

import app.flow.collect.SeriesFilterCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuationM extends ContinuationImpl {

    public final SeriesFilterCollector collector;


    public Object result;

    public int label;

    public EmitContinuationM(SeriesFilterCollector collector, Continuation completion) {
        super(completion);

        this.collector = collector;

    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;

        return collector.emit(null, this);
    }
}
