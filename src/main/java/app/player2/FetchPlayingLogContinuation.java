/*
 * Suspension frame for PlayerPreferences.findPlayingLog: invokeSuspend keeps the resumed result,
 * flags the top bit of label as a resume and re-enters findPlayingLog with this frame.
 */
package app.player2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchPlayingLogContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PlayerPreferences preferences;

    public FetchPlayingLogContinuation(PlayerPreferences playerPreferences, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.preferences = playerPreferences;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.preferences.findPlayingLog(null, this);
    }
}
