/*
 * Continuation for SubscriptionPreferences.savePriceList. It holds the step label and resume
 * value, plus fields for two NonSafeComplexPreferences references and a List.
 */
package app.subscription;

import app.storage.SubscriptionPreferences;
import com.telberia.podcast.modules.core.data.NonSafeComplexPreferences;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.List;

public final class LoadListContinuation extends ContinuationImpl {

    public NonSafeComplexPreferences preferences;
    public List items;
    public NonSafeComplexPreferences editor;
    public int label;
    public Object result;
    public final SubscriptionPreferences api;

    public LoadListContinuation(SubscriptionPreferences api, ContinuationImpl completion) {
        super(completion);
        this.api = api;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Setting the sign bit marks re-entry, so savePriceList continues from the step kept in
        // the low bits of label.
        this.label |= Integer.MIN_VALUE;
        return api.savePriceList(null, this);
    }
}
