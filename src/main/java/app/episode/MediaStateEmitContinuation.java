/*
 * Continuation for TransformingCollector.emit: on resumption it stores the delivered value in
 * result, sets the top bit of label and calls emit again with a null value and itself as the
 * continuation.
 */
package app.episode;

import kotlin.coroutines.Continuation;
import app.playback2.TransformingCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MediaStateEmitContinuation extends ContinuationImpl
{
    public Object result;
    public int label;
    public final TransformingCollector owner;

    public MediaStateEmitContinuation( TransformingCollector owner, Continuation continuation )
    {
        super( continuation );

        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend( Object obj )
    {
        this.result = obj;
        this.label |= 0x80000000;

        return owner.emit(null, this);
    }
}
