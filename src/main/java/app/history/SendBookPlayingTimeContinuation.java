/*
 * Holds the state of a suspended HistoryRepository.sendBookPlayingTime call and, on resume, calls
 * that method again with itself as the continuation.
 */
package app.history;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Resumes HistoryRepository.sendBookPlayingTime after a suspension.
public final class SendBookPlayingTimeContinuation extends ContinuationImpl {
    /**
     * Never written by invokeSuspend, so a value stored here survives the suspension.
     */
    public int page;
    public Object result;
    public int label;
    public final HistoryRepository repository;

    public SendBookPlayingTimeContinuation(HistoryRepository repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Label 1 becomes 0x80000001; the low bits stay.
        label |= 0x80000000;
        return repository.sendBookPlayingTime(0, null, null, false, this);
    }
}
