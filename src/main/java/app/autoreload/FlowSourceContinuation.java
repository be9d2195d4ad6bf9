/*
 * Continuation for a suspended PlaybackReloader.reload call. Unlike the emit continuations,
 * resuming it records the result, flags state and calls reload with itself as the only argument.
 */
package app.autoreload;

import app.home.model2.Episode;
import playback.PlaybackReloader;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowSourceContinuation extends ContinuationImpl {
    /**
     * session and context are public slots that this class never assigns, so they stay null until
     * other code sets them.
     */
    public PlaybackReloader session;
    public Episode context;
    public Object result;
    public int state;
    public final PlaybackReloader flow;

    public FlowSourceContinuation(PlaybackReloader playbackReloader, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.flow = playbackReloader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the sign bit, so a state of 1 becomes -2147483647.
        this.state |= Integer.MIN_VALUE;
        return this.flow.reload(this);
    }
}
