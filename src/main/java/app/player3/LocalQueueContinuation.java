/*
 * Suspension state for AudioLinkRepository.isEpisodeStale; resuming stores the result, flags label
 * and calls that method on linkRepository again with null and itself.
 */
package app.player3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LocalQueueContinuation extends ContinuationImpl {

    public final AudioLinkRepository linkRepository;

    /**
     * cached and episodeId start null; this class never assigns them.
     */
    public Object cached;

    public String episodeId;

    public Object result;

    public int label;

    public LocalQueueContinuation(AudioLinkRepository episodeHandler, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.linkRepository = episodeHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.linkRepository.isEpisodeStale(null, this);
    }
}
