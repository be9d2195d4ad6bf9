/*
 * Handles each emitted UserProfile by passing the host view model a StateReducer2 built from that
 * profile, applied through updateStateQuietly. invoke makes a fresh instance through create, so
 * each emission carries its own item. It runs that instance once to completion and returns Unit.
 */
package app.playback2;

import app.json.UserProfile;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.main.StateReducer2;

public final class ItemCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object item;
    public final FullPlayerViewModel host;

    public ItemCollector(FullPlayerViewModel fullPlayerViewModel, Continuation continuation) {
        super(2, continuation);
        this.host = fullPlayerViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ItemCollector itemCollector = new ItemCollector(this.host, continuation);
        itemCollector.item = obj;
        return itemCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Throws only if obj is a failed Result. The Unit passed from invoke never is one.
        kotlin.ResultKt.throwOnFailure(obj);
        // invoke already casts the emission to UserProfile, so on that path this cast cannot fail.
        UserProfile profile = (UserProfile) this.item;
        StateReducer2 reducer = new StateReducer2(profile, 16);
        this.host.updateStateQuietly(reducer);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ItemCollector itemCollector = (ItemCollector) create((UserProfile) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        itemCollector.invokeSuspend(unit);
        return unit;
    }
}
