/*
 * Resumption record for the interactor's loadPlaybackSpeed. It stores the resumed result, flags
 * label and calls loadPlaybackSpeed again with itself.
 */
package app.playback;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReorderQueueContinuation extends ContinuationImpl {
    public final PodcastInteractor repository;
    /**
     * The constructor sets only repository, so queue starts null.
     */
    public PodcastInteractor queue;
    public int label;
    public Object result;

    public ReorderQueueContinuation(PodcastInteractor podcastInteractor, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.repository = podcastInteractor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR keeps the lower bits, so a label of 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return this.repository.loadPlaybackSpeed(this);
    }
}
