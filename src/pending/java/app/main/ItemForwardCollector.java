/*
 * Forwards each UserProfile it is invoked with into MainViewModel state by wrapping it in a
 * ProfileStateReducer and calling updateStateQuietly. create stores the profile in L$0 of a fresh
 * instance tied to the same view model, and invoke runs that instance straight away. The body does
 * not suspend.
 */
package app.main;

import app.json.UserProfile;
import app.ui.compose3.ScreenComposables;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ItemForwardCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final MainViewModel this$0;

    public ItemForwardCollector(MainViewModel mainViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = mainViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ItemForwardCollector itemForwardCollector = new ItemForwardCollector(this.this$0, continuation);
        itemForwardCollector.L$0 = obj;
        return itemForwardCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The argument is cast to UserProfile, so another type throws ClassCastException. A null
        // passes the cast and reaches the reducer as null.
        return ((ItemForwardCollector) create((UserProfile) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScreenComposables.throwIfFailure(obj);
        final UserProfile userProfile = (UserProfile) this.L$0;
        // The profile is passed with 0 as the reducer's second argument.
        this.this$0.updateStateQuietly(new ProfileStateReducer(userProfile, 0));
        return Unit.INSTANCE;
    }
}
