/*
 * Resumption frame for EpisodeRepository.updateEpisode that holds savedRepository and a
 * DownloadedMediaDTO across the suspension. invokeSuspend stores the resumed value, sets label's
 * top bit to mark the resume, and re-enters updateEpisode with null and this frame.
 */
package app.media.query;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import model.DownloadedMediaDTO;

import repository.EpisodeRepository;

public final class UpdateEpisodeContinuation extends ContinuationImpl {
    public EpisodeRepository savedRepository;
    public DownloadedMediaDTO media;
    public Object result;
    public int label;
    public final EpisodeRepository repository;

    public UpdateEpisodeContinuation(EpisodeRepository repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.updateEpisode(null, this);
    }
}
