/*
 * Resumption frame for EpisodeRepository.fetchEpisode. invokeSuspend stores the resumed value in
 * result, sets label's top bit to mark the frame as resumed, and re-enters fetchEpisode with this
 * frame.
 */
package app.media.query;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import repository.EpisodeRepository;

public final class FetchEpisodeContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final EpisodeRepository repository;

    public FetchEpisodeContinuation(EpisodeRepository repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.fetchEpisode(this);
    }
}
