/*
 * Resumption frame for PurchaseSyncRepo.loadSubscriptions, with savedRepository kept across the
 * suspension. invokeSuspend stores the result, sets label's top bit to flag a resume, and
 * re-enters loadSubscriptions with this frame.
 */
package bookmark;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GetBookmarksContinuation extends ContinuationImpl {
    public PurchaseSyncRepo savedRepository;
    public Object result;
    public int label;
    public final PurchaseSyncRepo repository;

    public GetBookmarksContinuation(PurchaseSyncRepo repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.loadSubscriptions(this);
    }
}
