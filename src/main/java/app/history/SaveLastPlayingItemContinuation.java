/*
 * Holds the state of a suspended HistoryRepository.saveLastPlayingItem call and, on resume, calls
 * that method again on the stored repository with itself as the continuation.
 */
package app.history;

import com.telberia.podcast.modules.core.data.NonSafeComplexPreferences;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.playback.tracking.OngoingListeningChunkDTO;

// Resumes HistoryRepository.saveLastPlayingItem after a suspension.
public final class SaveLastPlayingItemContinuation extends ContinuationImpl {
    /**
     * invokeSuspend never writes preferences, listen or preferences2, so whatever is stored in
     * them before a suspension is still there on resume.
     */
    public NonSafeComplexPreferences preferences;
    public OngoingListeningChunkDTO listen;
    public NonSafeComplexPreferences preferences2;
    public Object result;
    public int label;
    public final HistoryRepository repository;

    public SaveLastPlayingItemContinuation(HistoryRepository repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Adds only bit 31, so label 1 becomes 0x80000001.
        label |= 0x80000000;
        return repository.saveLastPlayingItem(null, this);
    }
}
