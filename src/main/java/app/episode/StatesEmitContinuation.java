/*
 * Continuation for ResumableEmitter.emit: resuming it records the value in result, sets the top
 * bit of label and re-enters emit with a null value and this object as the continuation.
 */
package app.episode;

import kotlin.coroutines.Continuation;
import app.flow.ResumableEmitter;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StatesEmitContinuation extends ContinuationImpl
{
    public Object result;
    public int label;
    public final ResumableEmitter owner;

    public StatesEmitContinuation( ResumableEmitter owner, Continuation continuation )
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
