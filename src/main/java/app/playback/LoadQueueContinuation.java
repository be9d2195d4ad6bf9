/*
 * Resumption record that stores the result passed in on resume and calls the interactor's
 * fetchEpisodeList again with itself as the continuation.
 */
package app.playback;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadQueueContinuation extends ContinuationImpl {
    public final PodcastInteractor repository;
    public int label;
    public Object result;

    public LoadQueueContinuation(PodcastInteractor podcastInteractor, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.repository = podcastInteractor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is added, so a label of 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return this.repository.fetchEpisodeList(this);
    }
}
