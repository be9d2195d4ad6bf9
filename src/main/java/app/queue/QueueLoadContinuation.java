/*
 * Holds the state of a suspended saveItem call on QueueRepository. invokeSuspend records the
 * resume result, sets the resumption flag and re-enters saveItem with null and this object.
 */
package app.queue;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import player.queue.dto.QueueItemDTO;

public final class QueueLoadContinuation extends ContinuationImpl {
    /**
     * Storage for a QueueItemDTO that saveItem can keep across a suspension.
     */
    public QueueItemDTO loader;
    public int state;
    public Object result;
    public final QueueRepository source;

    public QueueLoadContinuation(QueueRepository source, ContinuationImpl completion) {
        super(completion);
        this.source = source;
    }

    @Override  // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // sign bit marks the call as a resumption
        this.state |= Integer.MIN_VALUE;
        return this.source.saveItem(null, this);
    }
}
