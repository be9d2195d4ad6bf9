/*
 * Resumption frame for SubscriptionPreferences.saveShouldLogout. Besides result and label, it
 * keeps two NonSafeComplexPreferences slots and a Boolean slot alive across suspension.
 * invokeSuspend saves the resumed value in result and calls saveShouldLogout again with this
 * frame.
 */
package app.storage;

import com.telberia.podcast.modules.core.data.NonSafeComplexPreferences;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveBooleanContinuation extends ContinuationImpl {
    public NonSafeComplexPreferences preferences;
    public Boolean shouldLogout;
    public NonSafeComplexPreferences savingPreferences;
    public Object result;
    public int label;
    public final SubscriptionPreferences subscriptionPreferences;

    public SaveBooleanContinuation(SubscriptionPreferences subscriptionPreferences2, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.subscriptionPreferences = subscriptionPreferences2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flags the resumed call so saveShouldLogout continues its state machine
        this.label |= Integer.MIN_VALUE;
        // The literal false is passed on each resumption; the resumed value itself is kept only in
        // result.
        return this.subscriptionPreferences.saveShouldLogout(false, this);
    }
}
