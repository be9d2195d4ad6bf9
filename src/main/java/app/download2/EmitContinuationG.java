/*
 * Keeps ResumableEmitter.emit resumable. The FlowCollector and the DownloadTrackParams it works on
 * are stored across each suspension, and invokeSuspend calls emit again with this object.
 */
package app.download2;

import app.flow.ResumableEmitter;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuationG extends ContinuationImpl {

    public final ResumableEmitter emitter;

    public FlowCollector collector;

    public DownloadTrackParams params;

    public Object result;

    public int label;

    public EmitContinuationG(ResumableEmitter emitter, Continuation completion) {
        super(completion);

        this.emitter = emitter;

    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit tells the re-entered emit that this is a resumption, not a new
        // call.
        label |= 0x80000000;

        return emitter.emit(null, this);
    }
}
