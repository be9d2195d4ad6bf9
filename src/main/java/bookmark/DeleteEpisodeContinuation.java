/*
 * Resumption frame for PurchaseSyncRepo.loadPurchases, with savedRepository kept across the
 * suspension. invokeSuspend stores the result, sets label's top bit to mark a resume, and
 * re-enters loadPurchases with this frame.
 */
package bookmark;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DeleteEpisodeContinuation extends ContinuationImpl {
    public PurchaseSyncRepo savedRepository;
    public Object result;
    public int label;
    public final PurchaseSyncRepo repository;

    public DeleteEpisodeContinuation(PurchaseSyncRepo repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.loadPurchases(this);
    }
}
