/*
 * Holds the state of a suspended HistoryRepository.sendPlayingTime call and, on resume, calls that
 * method again with itself as the continuation.
 */
package app.history;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Resumes HistoryRepository.sendPlayingTime after a suspension.
public final class SendPlayingTimeContinuation extends ContinuationImpl {
    /**
     * invokeSuspend never writes repository, id or includeArchived, so their values survive a
     * suspension.
     */
    public HistoryRepository repository;
    public String id;
    public boolean includeArchived;
    public Object result;
    public final HistoryRepository repository2;
    public int label;

    public SendPlayingTimeContinuation(HistoryRepository repository2, ContinuationImpl completion) {
        super(completion);
        this.repository2 = repository2;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        // Calls through repository2, set at construction, not the mutable repository field.
        return repository2.sendPlayingTime(0, null, null, null, false, this);
    }
}
