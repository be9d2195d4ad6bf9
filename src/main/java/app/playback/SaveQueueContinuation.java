/*
 * Resumption record that saves the resumed result and calls the interactor's fetchRelatedEpisodes
 * again, with itself as the continuation.
 */
package app.playback;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveQueueContinuation extends ContinuationImpl {
    public final PodcastInteractor repository;
    public int label;
    public Object result;

    public SaveQueueContinuation(PodcastInteractor podcastInteractor, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.repository = podcastInteractor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The existing bits stay and the sign bit is set, so a label of 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.repository.fetchRelatedEpisodes(this);
    }
}
