/*
 * Holds the state of a suspended HistoryRepository.fetchHistoryItem call and, on resume, calls
 * that method again on the same repository with itself as the continuation.
 */
package app.history;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Resumes HistoryRepository.fetchHistoryItem after a suspension.
public final class FetchHistoryItemContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final HistoryRepository repository;

    public FetchHistoryItemContinuation(HistoryRepository repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing in 0x80000000 keeps the resume point in the low bits, so label 1 becomes
        // 0x80000001.
        label |= 0x80000000;
        return repository.fetchHistoryItem(null, null, this);
    }
}
