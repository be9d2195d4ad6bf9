/*
 * Suspension frame for PlayingLogSync.fetchEpisodeAndSave, with public fields for a repository,
 * two strings, a ContentItem, a number and a flag that nothing in this class reads. invokeSuspend
 * records the resumed result, flags the top bit of label and re-enters that function with this
 * frame.
 */
package app.player2;

import app.home.model2.ContentItem;
import app.sync.PlayingLogSync;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PlayingLogQueryContinuation extends ContinuationImpl {
    public PlayingLogRepository repository;
    public String firstText;
    public ContentItem item;
    public String secondText;
    public int number;
    public boolean flag;
    public Object result;
    public int label;

    public PlayingLogQueryContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return PlayingLogSync.fetchEpisodeAndSave(null, null, 0, null, null, false, this);
    }
}
