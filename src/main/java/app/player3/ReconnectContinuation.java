/*
 * Suspension state for the static PlaybackAnalyticsReporter.reportPlayEvent; resuming stores the
 * value, sets label's sign bit and calls that method again with analyticsReporter, null and
 * itself.
 */
package app.player3;

import app.home.model2.Episode;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReconnectContinuation extends ContinuationImpl {

    public final PlaybackAnalyticsReporter analyticsReporter;

    public Object result;

    public int label;

    /**
     * reporter and episode start null and are not set by this class.
     */
    public PlaybackAnalyticsReporter reporter;

    public Episode episode;

    public ReconnectContinuation(PlaybackAnalyticsReporter playbackAnalyticsReporter, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.analyticsReporter = playbackAnalyticsReporter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return PlaybackAnalyticsReporter.reportPlayEvent(this.analyticsReporter, null, this);
    }
}
