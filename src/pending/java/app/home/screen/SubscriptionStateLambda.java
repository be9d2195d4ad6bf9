/*
 * Reacts to each UserProfile. A subscribed profile applies ComposerEmptyValue(11) to
 * HomeViewModel's state immediately. Otherwise a SubscribeButtonDelay is handed, with the view
 * model's scope and dispatcher8, to Md.E_2.y. create stores the profile in argument. invoke runs a
 * fresh instance at once and returns Unit.
 */
package app.home.screen;

import androidx.lifecycle.ViewModelKt;
import app.json.UserProfile;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SubscriptionStateLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object argument;

    public final HomeViewModel viewModel;

    public SubscriptionStateLambda(HomeViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        SubscriptionStateLambda subscriptionStateLambda = new SubscriptionStateLambda(viewModel, continuation);
        subscriptionStateLambda.argument = value;
        return subscriptionStateLambda;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // A first argument that is not a UserProfile throws ClassCastException here.
        SubscriptionStateLambda subscriptionStateLambda = (SubscriptionStateLambda) create((UserProfile) object, (Continuation) object2);
        Unit unit = Unit.INSTANCE;
        subscriptionStateLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(object);

        // A null profile throws NullPointerException here, because isSubscribed is read without a
        // check.
        if (((UserProfile) argument).isSubscribed) {
            viewModel.updateStateQuietly(
                    new ComposerEmptyValue(11));
        } else {
            viewModel.getClass();
            // Using viewModelScope ties whatever is started with SubscribeButtonDelay to the view
            // model's lifetime, so clearing the view model cancels it.
            CoroutineScope coroutineScope = ViewModelKt.getViewModelScope(viewModel);

            SubscribeButtonDelay subscribeButtonDelay = new SubscribeButtonDelay(viewModel, null);

            Md.E_2.y(coroutineScope, viewModel.dispatcher8, null, subscribeButtonDelay, 2);
        }


        return Unit.INSTANCE;
    }

}
