/*
 * Holds the state of a suspended HistoryRepository.syncPlayingState call and, on resume, calls
 * that method again with itself as the continuation.
 */
package app.history;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Resumes HistoryRepository.syncPlayingState after a suspension.
public final class SyncPlayingStateContinuation extends ContinuationImpl {
    /**
     * invokeSuspend never writes repository or id, so their values survive a suspension.
     */
    public HistoryRepository repository;
    public String id;
    public Object result;
    public int label;
    public final HistoryRepository repository2;

    public SyncPlayingStateContinuation(HistoryRepository repository2, ContinuationImpl completion) {
        super(completion);
        this.repository2 = repository2;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        // Calls through repository2, set at construction, not the mutable repository field.
        return repository2.syncPlayingState(null, this);
    }
}
