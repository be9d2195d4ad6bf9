/*
 * Resumption record for PlaybackSpeedUseCase.doWork. On resume it saves the result, sets the top
 * bit of label and calls doWork again with itself.
 */
package app.playback;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SeekPlaybackContinuation extends ContinuationImpl {
    public final PlaybackSpeedUseCase controller;
    public int label;
    /**
     * Only controller is set by the constructor, so player and volume start as null and 0f.
     */
    public PlaybackSpeedUseCase player;
    public Object result;
    public float volume;

    public SeekPlaybackContinuation(PlaybackSpeedUseCase playbackSpeedUseCase, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.controller = playbackSpeedUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.controller.doWork(this);
    }
}
