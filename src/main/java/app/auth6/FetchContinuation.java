/*
 * Holds the suspended state of EpisodeResumeRepository.loadEpisodeScript: the repository to call
 * back, the value it was resumed with, and a label word.
 */
package app.auth6;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.player3.EpisodeResumeRepository;

public final class FetchContinuation extends ContinuationImpl {

    public final EpisodeResumeRepository service;
    public Object result;
    public int label;

    public FetchContinuation(EpisodeResumeRepository episodeResumeRepository,
            ContinuationImpl continuation) {
        super(continuation);
        this.service = episodeResumeRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the continuation as resumed before re-entering the suspending method.
        this.label |= Integer.MIN_VALUE;
        // Re-enters loadEpisodeScript with null as its first argument and this object as its
        // continuation, and returns whatever that call returns.
        return this.service.loadEpisodeScript(null, this);
    }
}
