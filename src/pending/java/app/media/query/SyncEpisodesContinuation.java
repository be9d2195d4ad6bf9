/*
 * Resumption frame for EpisodeRepository.syncEpisodes. invokeSuspend records the resumed value,
 * sets label's top bit to flag the resume, and calls syncEpisodes again with a null argument and
 * this frame.
 */
package app.media.query;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import repository.EpisodeRepository;

public final class SyncEpisodesContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final EpisodeRepository repository;

    public SyncEpisodesContinuation(EpisodeRepository repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.syncEpisodes(null, this);
    }
}
