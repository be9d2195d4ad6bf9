/*
 * Resumption frame for EpisodeRepository.loadEpisodes. invokeSuspend keeps the resumed value, sets
 * label's top bit as the resume flag, and calls loadEpisodes again with a null argument and this
 * frame.
 */
package app.media.query;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import repository.EpisodeRepository;

public final class LoadEpisodesContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final EpisodeRepository repository;

    public LoadEpisodesContinuation(EpisodeRepository repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.loadEpisodes(null, this);
    }
}
