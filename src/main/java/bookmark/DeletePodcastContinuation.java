/*
 * Resumption frame for PurchaseSyncRepo.addSubscription that keeps savedRepository and a Podcast
 * across the suspension. invokeSuspend stores the result, marks the resume by setting label's top
 * bit, and re-enters addSubscription with null and this frame.
 */
package bookmark;

import app.home.model2.Podcast;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DeletePodcastContinuation extends ContinuationImpl {
    public PurchaseSyncRepo savedRepository;
    public Podcast podcast;
    public Object result;
    public int label;
    public final PurchaseSyncRepo repository;

    public DeletePodcastContinuation(PurchaseSyncRepo repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.addSubscription(null, this);
    }
}
