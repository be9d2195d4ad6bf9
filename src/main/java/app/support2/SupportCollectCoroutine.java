/*
 * Applies each UserProfile it is given to the support screen's state. invoke casts the first
 * argument to UserProfile, and create makes a new instance bound to that profile. invokeSuspend
 * then passes a StateReducer2 built from the profile to SupportViewModel.updateStateQuietly. Each
 * call runs to completion without suspending.
 */
package app.support2;

import app.json.UserProfile;
import app.main.StateReducer2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SupportCollectCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The profile bound by create; null on the instance the constructor builds.
     */
    public Object value;
    public final SupportViewModel owner;

    public SupportCollectCoroutine(SupportViewModel supportViewModel, Continuation continuation2) {
        super(2, continuation2);
        this.owner = supportViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        SupportCollectCoroutine supportCollectCoroutine = new SupportCollectCoroutine(this.owner, continuation2);
        supportCollectCoroutine.value = obj;
        return supportCollectCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A non-UserProfile argument fails this cast before any state changes.
        SupportCollectCoroutine supportCollectCoroutine = (SupportCollectCoroutine) create((UserProfile) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        supportCollectCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        this.owner.updateStateQuietly(new StateReducer2((UserProfile) this.value, 10));
        return Unit.INSTANCE;
    }
}
