/*
 * Resumption record for the interactor's loadEpisodes. It saves the resumed result, flags label
 * and re-enters loadEpisodes with itself as the continuation.
 */
package app.playback;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PlayQueueContinuation extends ContinuationImpl {
    public final PodcastInteractor repository;
    /**
     * Only repository is set by the constructor, so queue starts null.
     */
    public PodcastInteractor queue;
    public int label;
    public Object result;

    public PlayQueueContinuation(PodcastInteractor podcastInteractor, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.repository = podcastInteractor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit is added to the current value, so a label of 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.repository.loadEpisodes(this);
    }
}
