/*
 * Holds the state of a suspended HistoryRepository.loadRemoteItems call and, on resume, calls that
 * method again on the same repository with itself as the continuation.
 */
package app.history;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Resumes HistoryRepository.loadRemoteItems after a suspension.
public final class LoadRemoteItemsContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final HistoryRepository repository;

    public LoadRemoteItemsContinuation(HistoryRepository repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only bit 31 is added, so label 1 becomes 0x80000001.
        label |= 0x80000000;
        return repository.loadRemoteItems(this);
    }
}
