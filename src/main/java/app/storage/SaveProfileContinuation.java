/*
 * Resumption frame for SubscriptionPreferences.saveUserProfile. It keeps result, label, two
 * NonSafeComplexPreferences slots and a UserProfile slot across suspension. invokeSuspend saves
 * the resumed value in result and re-enters saveUserProfile with this frame.
 */
package app.storage;

import app.json.UserProfile;
import com.telberia.podcast.modules.core.data.NonSafeComplexPreferences;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveProfileContinuation extends ContinuationImpl {
    public NonSafeComplexPreferences preferences;
    public UserProfile profile;
    public NonSafeComplexPreferences savingPreferences;
    public Object result;
    public int label;
    public final SubscriptionPreferences subscriptionPreferences;

    public SaveProfileContinuation(SubscriptionPreferences subscriptionPreferences2, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.subscriptionPreferences = subscriptionPreferences2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flags the resumed call so saveUserProfile continues its state machine
        this.label |= Integer.MIN_VALUE;
        // A null profile is passed on each resumption; the resumed value itself is kept only in
        // result.
        return this.subscriptionPreferences.saveUserProfile((UserProfile) null, this);
    }
}
