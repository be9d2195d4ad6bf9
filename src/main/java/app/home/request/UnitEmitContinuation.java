/*
 * Holds the state of a suspended MultiStepCollector.emit call. The result and label fields let a
 * resumption re-enter emit with this same object.
 */
package app.home.request;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.download2.MultiStepCollector;

import kotlin.coroutines.Continuation;

public final class UnitEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MultiStepCollector multiStepCollector;

    public UnitEmitContinuation(MultiStepCollector multiStepCollector, Continuation continuation2) {
        super(continuation2);
        this.multiStepCollector = multiStepCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label tells emit it is resuming rather than starting. emit receives null
        // as its value on this path.
        this.label |= Integer.MIN_VALUE;
        return this.multiStepCollector.emit(null, this);
    }
}
