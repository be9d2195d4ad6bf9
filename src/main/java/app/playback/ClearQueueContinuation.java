/*
 * Resumption record holding the interactor, a label and the latest result. On resume it calls
 * fetchDownloadedEpisodes again, passing itself as the continuation.
 */
package app.playback;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ClearQueueContinuation extends ContinuationImpl {
    public final PodcastInteractor repository;
    public int label;
    public Object result;

    public ClearQueueContinuation(PodcastInteractor podcastInteractor, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.repository = podcastInteractor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit and keeps the lower bits, so a label of 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.repository.fetchDownloadedEpisodes(this);
    }
}
