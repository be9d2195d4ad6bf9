/*
 * Continuation object for MediaCacheTask.run: when resumed it keeps the delivered value in result,
 * sets the top bit of label and calls run again with itself, so result, label, collector and flag
 * carry state from one call to the next.
 */
package app.coroutines;

import app.home.sections2.MediaCacheTask;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectorContinuation extends ContinuationImpl
{
    public Object result;
    public int label;

    public MediaCacheTask collector;
    public boolean flag;

    public final MediaCacheTask owner;

    public FlowCollectorContinuation( MediaCacheTask owner, ContinuationImpl continuation )
    {
        super( continuation );

        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend( Object obj )
    {
        this.result = obj;
        this.label |= 0x80000000;

        return this.owner.run( this );
    }
}
