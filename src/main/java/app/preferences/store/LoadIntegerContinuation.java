/*
 * Holds the state of a suspended saveAppVersionCode call on a SavedItemStore. Resuming it stores
 * the result, sets the top bit of label and calls that method again with 0 as its int argument.
 */
package app.preferences.store;

import com.telberia.podcast.modules.core.data.NonSafeComplexPreferences;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadIntegerContinuation extends ContinuationImpl {
    /**
     * Kept across the suspension together with value and preferencesCopy, so the resumed call can
     * continue where it stopped.
     */
    public NonSafeComplexPreferences preferences;
    public Integer value;
    public NonSafeComplexPreferences preferencesCopy;
    public Object result;
    public int label;
    public final SavedItemStore owner;

    public LoadIntegerContinuation(SavedItemStore savedItemStore, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = savedItemStore;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.saveAppVersionCode(0, this);
    }
}
