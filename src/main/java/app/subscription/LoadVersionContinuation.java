/*
 * Continuation for SubscriptionPreferences.saveInfoPlan. It has fields for a
 * SubscriptionProductsInfo and two NonSafeComplexPreferences references, besides the step label
 * and resume value.
 */
package app.subscription;

import app.premium.model.SubscriptionProductsInfo;
import app.storage.SubscriptionPreferences;
import com.telberia.podcast.modules.core.data.NonSafeComplexPreferences;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadVersionContinuation extends ContinuationImpl {

    public final SubscriptionPreferences api;
    public NonSafeComplexPreferences editor;
    public int label;
    public NonSafeComplexPreferences preferences;
    public Object result;
    public SubscriptionProductsInfo version;

    public LoadVersionContinuation(SubscriptionPreferences api, ContinuationImpl completion) {
        super(completion);
        this.api = api;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit on label marks a resume, so saveInfoPlan picks up at the step
        // stored in the low bits rather than starting over.
        this.label |= Integer.MIN_VALUE;
        return api.saveInfoPlan(null, this);
    }
}
