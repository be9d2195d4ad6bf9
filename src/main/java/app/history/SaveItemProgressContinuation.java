/*
 * Holds the state of a suspended HistoryRepository.saveItemProgress call and, on resume, calls
 * that method again with itself as the continuation.
 */
package app.history;

import app.home.model2.Episode;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Resumes HistoryRepository.saveItemProgress after a suspension.
public final class SaveItemProgressContinuation extends ContinuationImpl {
    /**
     * invokeSuspend never writes repository, cacheKey, id or page, so values stored in them before
     * a suspension are still there on resume.
     */
    public HistoryRepository repository;
    public Episode cacheKey;
    public String id;
    public int page;
    public Object result;
    public int label;
    public final HistoryRepository repository2;

    public SaveItemProgressContinuation(HistoryRepository repository2, ContinuationImpl completion) {
        super(completion);
        this.repository2 = repository2;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        // Calls through repository2, the repository given at construction, not the mutable
        // repository field.
        return repository2.saveItemProgress(null, 0, this);
    }
}
