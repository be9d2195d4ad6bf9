/*
 * Keeps a suspended MultiStepCollector.emit call's state. The downstream collector and the current
 * item are stored here so they survive suspension, and resuming re-enters emit with this object.
 */
package app.home.request;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.common.flow.FlowCollector2;

import app.download2.MultiStepCollector;

import kotlin.coroutines.Continuation;

public final class FlowCollectContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public FlowCollector2 downstream;
    public FlowItem item;
    public final MultiStepCollector multiStepCollector;

    public FlowCollectContinuation(MultiStepCollector multiStepCollector, Continuation continuation2) {
        super(continuation2);
        this.multiStepCollector = multiStepCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the continuation as resumed through the label's sign bit before handing control
        // back to emit with a null value.
        this.label |= Integer.MIN_VALUE;
        return this.multiStepCollector.emit(null, this);
    }
}
