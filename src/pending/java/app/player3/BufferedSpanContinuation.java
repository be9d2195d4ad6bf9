/*
 * Suspension state for AudioVideoSwitchHandler.switchTrack: resuming saves the value, sets label's
 * sign bit and calls switchTrack on switchHandler with null and itself.
 */
package app.player3;

import app.home.model2.Episode;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BufferedSpanContinuation extends ContinuationImpl {

    public final AudioVideoSwitchHandler switchHandler;

    /**
     * adTrack, flag, episode, position, nextAdTrack and handler keep their defaults (null, false
     * or 0); nothing here writes them.
     */
    public AdTrack adTrack;

    public boolean flag;

    public Episode episode;

    public long position;

    public Object result;

    public AdTrack nextAdTrack;

    public int label;

    public AudioVideoSwitchHandler handler;

    public BufferedSpanContinuation(AudioVideoSwitchHandler adManager, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.switchHandler = adManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.switchHandler.switchTrack(null, this);
    }
}
