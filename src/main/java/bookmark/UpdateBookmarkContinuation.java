/*
 * Resumption frame for PurchaseSyncRepo.addPurchase that holds savedRepository and a
 * PodcastEpisode across the suspension. invokeSuspend keeps the resumed value, sets label's top
 * bit to mark the resume, and calls addPurchase again with null and this frame.
 */
package bookmark;

import app.home.model2.PodcastEpisode;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UpdateBookmarkContinuation extends ContinuationImpl {
    public PurchaseSyncRepo savedRepository;
    public PodcastEpisode episode;
    public Object result;
    public int label;
    public final PurchaseSyncRepo repository;

    public UpdateBookmarkContinuation(PurchaseSyncRepo repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.addPurchase(null, this);
    }
}
