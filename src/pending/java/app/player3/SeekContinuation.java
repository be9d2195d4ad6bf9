/*
 * Suspension state for SeekSource.seek; resuming saves the value, sets label's sign bit and calls
 * seek on source with null and itself.
 */
package app.player3;

import app.auth6.SeekSource;
import app.home.model2.Episode;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SeekContinuation extends ContinuationImpl {

    public final SeekSource source;

    /**
     * change, step, episode and seekSource start null or 0 and are never set here; step is
     * separate from label.
     */
    public SettingsChange change;

    public int step;

    public Object result;

    public int label;

    public Episode episode;

    public SeekSource seekSource;

    public SeekContinuation(SeekSource seekObserver, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.source = seekObserver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.source.seek(null, this);
    }
}
