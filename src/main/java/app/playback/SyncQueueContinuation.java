/*
 * Resumption record that keeps the interactor and, on resume, saves the result and calls
 * fetchPodcastEpisodes again with itself as the continuation.
 */
package app.playback;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncQueueContinuation extends ContinuationImpl {
    public final PodcastInteractor repository;
    public int label;
    public Object result;

    public SyncQueueContinuation(PodcastInteractor podcastInteractor, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.repository = podcastInteractor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit is set without clearing the rest, so a label of 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return this.repository.fetchPodcastEpisodes(this);
    }
}
