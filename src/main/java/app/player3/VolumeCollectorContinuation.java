/*
 * Continuation for a suspended MappingCollector emit, carrying the collector, the step label and
 * the value invokeSuspend receives on resumption.
 */
package app.player3;

import app.continuations.MappingCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class VolumeCollectorContinuation extends ContinuationImpl {

    public final MappingCollector collector;

    public Object result;

    public int label;

    public VolumeCollectorContinuation(MappingCollector volumeMapper, Continuation continuation) {
        super(continuation);
        this.collector = volumeMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Bit 31 is added to the step: label 2 becomes -2147483646.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
