/*
 * Keeps the state of a suspended Emitter.emit call, so that resuming re-enters emit with this
 * continuation.
 */
package app.home.request;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.autoreload.Emitter;

import kotlin.coroutines.Continuation;

public final class QaEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final Emitter emitter;

    public QaEmitContinuation(Emitter emitter, Continuation continuation2) {
        super(continuation2);
        this.emitter = emitter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label marks this as a resumption. On that path emit receives null as its
        // value argument.
        this.label |= Integer.MIN_VALUE;
        return this.emitter.emit(null, this);
    }
}
