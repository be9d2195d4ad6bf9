/*
 * Continuation state for resuming SavedItemsStore.appendItems. Besides result and label it has
 * slots for a store, a String key and a Draft, and its parent must be a ContinuationImpl.
 */
package app.preferences;

import app.content.Draft;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PlaylistSaveState extends ContinuationImpl {
    public SavedItemsStore savedStore;
    public String savedKey;
    public Draft savedDraft;
    public Object result;
    public int label;
    public final SavedItemsStore store;

    public PlaylistSaveState(SavedItemsStore savedItemsStore, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.store = savedItemsStore;
    }

    /**
     * On resume it stores the value, ORs Integer.MIN_VALUE into label and calls appendItems(null,
     * null, this), passing back its result.
     */
    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.store.appendItems(null, null, this);
    }
}
