/*
 * Saves a paused Emitter.emit call: the value it resumes with and its label. When resumed,
 * invokeSuspend calls emit with this object and passes null for the value.
 */
package app.download2;

import app.autoreload.Emitter;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuationH extends ContinuationImpl {

    public final Emitter emitter;


    public Object result;

    public int label;

    public EmitContinuationH(Emitter emitter, Continuation completion) {
        super(completion);

        this.emitter = emitter;

    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;

        return emitter.emit(null, this);
    }
}
