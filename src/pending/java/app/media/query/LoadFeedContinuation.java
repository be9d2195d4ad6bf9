/*
 * Lets a suspended EpisodeRepository.loadFeed resume. The incoming value goes into result, label's
 * top bit marks the resume, and loadFeed is re-entered with null and this frame.
 */
package app.media.query;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import repository.EpisodeRepository;

public final class LoadFeedContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final EpisodeRepository repository;

    public LoadFeedContinuation(EpisodeRepository repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.loadFeed(null, this);
    }
}
