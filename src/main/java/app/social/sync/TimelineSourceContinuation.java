/*
 * Continuation for TimelineRepository.resetPublicUnreadCount. When resumed, it saves the result,
 * sets bit 31 of stateBits and calls the method again with a null first argument and itself.
 */
package app.social.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TimelineSourceContinuation extends ContinuationImpl {
    public final TimelineRepository source;
    public Object result;
    public int stateBits;

    public TimelineSourceContinuation(TimelineRepository repository, ContinuationImpl cb) {
        super(cb);
        this.source = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return source.resetPublicUnreadCount(null, this);
    }
}
