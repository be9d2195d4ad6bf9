/*
 * Continuation for SubscriptionPreferences.savePurchaseToken. Besides the usual label and resume
 * value, it has fields for a String key and two NonSafeComplexPreferences references.
 */
package app.subscription;

import app.storage.SubscriptionPreferences;
import com.telberia.podcast.modules.core.data.NonSafeComplexPreferences;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadStringContinuation extends ContinuationImpl {

    public NonSafeComplexPreferences editor;
    public NonSafeComplexPreferences preferences;
    public int label;
    public Object result;
    public String key;
    public final SubscriptionPreferences api;

    public LoadStringContinuation(SubscriptionPreferences api, ContinuationImpl completion) {
        super(completion);
        this.api = api;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Setting the top bit keeps the recorded step intact and signals to savePurchaseToken that
        // it is being resumed.
        this.label |= Integer.MIN_VALUE;
        return api.savePurchaseToken(null, this);
    }
}
