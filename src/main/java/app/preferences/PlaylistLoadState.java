/*
 * Continuation state for resuming SavedItemsStore.saveItems. Besides result and label it holds a
 * list and two NonSafeComplexPreferences slots, none of which this class writes. Its parent must
 * be a ContinuationImpl.
 */
package app.preferences;

import com.telberia.podcast.modules.core.data.NonSafeComplexPreferences;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PlaylistLoadState extends ContinuationImpl {
    public List savedList;
    public NonSafeComplexPreferences savedPreferences;
    public NonSafeComplexPreferences activePreferences;
    public Object result;
    public int label;
    public final SavedItemsStore store;

    public PlaylistLoadState(SavedItemsStore savedItemsStore, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.store = savedItemsStore;
    }

    /**
     * On resume the value is stored in result and Integer.MIN_VALUE is ORed into label. Then
     * saveItems is re-entered with two null arguments and this state, and its result is returned
     * as is.
     */
    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.store.saveItems(null, null, this);
    }
}
