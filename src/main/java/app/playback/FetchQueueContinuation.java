/*
 * Resumption record that saves the resumed result and calls loadDuration again, passing null as
 * the first argument and itself as the continuation.
 */
package app.playback;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchQueueContinuation extends ContinuationImpl {
    public final PodcastInteractor repository;
    public int label;
    public Object result;

    public FetchQueueContinuation(PodcastInteractor podcastInteractor, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.repository = podcastInteractor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit is ORed in and the low bits stay, so a label of 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return this.repository.loadDuration(null, this);
    }
}
