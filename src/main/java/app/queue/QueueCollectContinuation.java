/*
 * Keeps the state of a suspended insertEpisodes call on DefaultEpisodesQueueRep. invokeSuspend
 * stores the resume result, flags the state and calls insertEpisodes again with null and this
 * object.
 */
package app.queue;

import java.util.Collection;
import java.util.Iterator;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class QueueCollectContinuation extends ContinuationImpl {
    /**
     * These fields are storage that insertEpisodes can fill before it suspends; this class only
     * holds them.
     */
    public Iterator iterator;
    public Collection collection;
    public int index;
    public Collection remaining;
    public int state;
    public Object result;
    public DefaultEpisodesQueueRep owner;
    public final DefaultEpisodesQueueRep source;

    public QueueCollectContinuation(DefaultEpisodesQueueRep source, ContinuationImpl completion) {
        super(completion);
        this.source = source;
    }

    @Override  // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // sign bit marks the call as a resumption
        this.state |= Integer.MIN_VALUE;
        return this.source.insertEpisodes(null, this);
    }
}
