/*
 * Holds the state of a suspended HistoryRepository.updateItemProgress call and, on resume, calls
 * that method again with itself as the continuation.
 */
package app.history;

import app.home.model2.Episode;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Resumes HistoryRepository.updateItemProgress after a suspension.
public final class UpdateItemProgressContinuation extends ContinuationImpl {
    /**
     * invokeSuspend never writes repository, cacheKey, page or limit, so values stored in them
     * before a suspension are still there on resume.
     */
    public HistoryRepository repository;
    public Episode cacheKey;
    public int page;
    public int limit;
    public Object result;
    public int label;
    public final HistoryRepository repository2;

    public UpdateItemProgressContinuation(HistoryRepository repository2, ContinuationImpl completion) {
        super(completion);
        this.repository2 = repository2;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        // Calls through repository2, set at construction, not the mutable repository field.
        return repository2.updateItemProgress(null, 0, this);
    }
}
