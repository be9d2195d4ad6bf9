/*
 * Continuation for FlowEmitter.emit: on resumption it saves the value in result, sets the top bit
 * of label and calls emit again with a null value and itself.
 */
package app.episode;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import flow.FlowEmitter;

public final class PlaybackEmitContinuation extends ContinuationImpl {

    public Object result;
    public int label;

    public final FlowEmitter owner;

    public PlaybackEmitContinuation( FlowEmitter owner, Continuation continuation )
    {
        super( continuation );

        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend( Object obj )
    {
        this.result = obj;
        this.label |= 0x80000000;

        return this.owner.emit( null, this );
    }
}
