/*
 * Continuation for SubscriptionPreferences.savePlan. It has fields for a PremiumFeaturesInfo and
 * two NonSafeComplexPreferences references, besides the step label and resume value.
 */
package app.subscription;

import app.premium.model.PremiumFeaturesInfo;
import app.storage.SubscriptionPreferences;
import com.telberia.podcast.modules.core.data.NonSafeComplexPreferences;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadEntitlementContinuation extends ContinuationImpl {

    public final SubscriptionPreferences api;
    public NonSafeComplexPreferences editor;
    public PremiumFeaturesInfo entitlement;
    public int label;
    public Object result;
    public NonSafeComplexPreferences preferences;

    public LoadEntitlementContinuation(SubscriptionPreferences api, ContinuationImpl completion) {
        super(completion);
        this.api = api;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit on label marks a resume, so savePlan continues at the step held in
        // the low bits instead of starting again.
        this.label |= Integer.MIN_VALUE;
        return api.savePlan(null, this);
    }
}
