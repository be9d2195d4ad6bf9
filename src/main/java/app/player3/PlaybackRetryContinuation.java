/*
 * Suspension state for the static AudioLinkRepository.resolvePlayableTrack; on resumption it
 * records the result, flags label and calls that method again with linkRepository, nulls, false
 * flags and itself.
 */
package app.player3;

import app.home.envelope.DownloadedMedia;
import app.home.model2.Episode;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PlaybackRetryContinuation extends ContinuationImpl {

    public final AudioLinkRepository linkRepository;

    /**
     * flagOne through enabledState, and repository, start as false or null; this class never
     * writes them.
     */
    public boolean flagOne;

    public boolean flagTwo;

    public DownloadedMedia downloadedMedia;

    public Episode episode;

    public EnabledState enabledState;

    public Object result;

    public int label;

    public AudioLinkRepository repository;

    public PlaybackRetryContinuation(AudioLinkRepository episodeHandler, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.linkRepository = episodeHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return AudioLinkRepository.resolvePlayableTrack(this.linkRepository, null, false, null, false, false, this);
    }
}
