/*
 * Resume frame for PodcastRepository.getFollowerAvatars, keeping the repository together with the
 * result and step reached.
 */
package app.podcast.api;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PodcastRepository owner;

    public RefreshContinuation(PodcastRepository repository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = repository;
    }

    /**
     * Saves the resume value, sets label's sign bit without touching the step bits, and re-enters
     * getFollowerAvatars on the owner with this frame.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.getFollowerAvatars(null, this);
    }
}
