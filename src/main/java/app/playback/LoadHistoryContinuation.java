/*
 * Resumption record that keeps the interactor, label and last result. On resume it calls
 * fetchRecentEpisodes again with itself as the continuation.
 */
package app.playback;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadHistoryContinuation extends ContinuationImpl {
    public final PodcastInteractor repository;
    public int label;
    public Object result;

    public LoadHistoryContinuation(PodcastInteractor podcastInteractor, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.repository = podcastInteractor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit is set and the rest is kept, so a label of 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.repository.fetchRecentEpisodes(this);
    }
}
