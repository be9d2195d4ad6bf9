/*
 * Holds the suspension state of PrinoLinRepository.subscribeToPublishers. On resumption,
 * invokeSuspend stores the incoming value in result, flags label and re-enters
 * subscribeToPublishers with a null first argument and this object as continuation.
 */
package app.dalbevik.follow;

public final class FollowRepositoryContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public final PrinoLinRepository repository;

    public FollowRepositoryContinuation(PrinoLinRepository prinoLinRepository, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.repository = prinoLinRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // mark the call as resumed before re-entering it
        this.label |= Integer.MIN_VALUE;
        return this.repository.subscribeToPublishers(null, this);
    }
}
