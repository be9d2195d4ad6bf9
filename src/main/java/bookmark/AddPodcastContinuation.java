/*
 * Carries PurchaseSyncRepo.removePurchase across a suspension, with savedRepository and id holding
 * its values. invokeSuspend saves the result, sets label's top bit and calls removePurchase again
 * with null and this frame.
 */
package bookmark;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AddPodcastContinuation extends ContinuationImpl {
    public PurchaseSyncRepo savedRepository;
    public String id;
    public Object result;
    public int label;
    public final PurchaseSyncRepo repository;

    public AddPodcastContinuation(PurchaseSyncRepo repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.removePurchase(null, this);
    }
}
