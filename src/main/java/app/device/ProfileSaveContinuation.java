/*
 * Suspension frame for SwitchingCollector.emit that carries the downstream FlowCollector2, a
 * UserProfile, a SubscriptionBase session, the label and the result across suspension points. On
 * resumption it records the result, sets the label's top bit and calls emit again with a null
 * value and itself.
 */
package app.device;

import app.common.flow.FlowCollector2;
import kotlin.coroutines.Continuation;
import app.home.request.SubscriptionBase;
import app.json.UserProfile;
import app.main.SwitchingCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProfileSaveContinuation extends ContinuationImpl {
    public FlowCollector2 collector;
    public int label;
    public final SwitchingCollector owner;
    public UserProfile profile;
    public Object result;
    public SubscriptionBase session;

    public ProfileSaveContinuation(SwitchingCollector switchingCollector, Continuation continuation) {
        super(continuation);
        this.owner = switchingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
