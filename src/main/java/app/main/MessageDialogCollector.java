/*
 * For each ImportSubscriptionUIModel it is invoked with, reads the importing message. When one is
 * set, it passes that message and MainActivity to b_2.Q; a null message leaves the activity
 * untouched. create stores the model in L$0 of a fresh instance, and invoke runs that instance at
 * once, so one call never sees another call's model. The body does not suspend and returns Unit.
 */
package app.main;

import app.common.ToastMessage;
import app.ui.compose3.ScreenComposables;
import com.telberia.podcast.modules.app.MainActivity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import subscription.models.ImportSubscriptionUIModel;

public final class MessageDialogCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity $activity;
    public Object L$0;

    public MessageDialogCollector(MainActivity mainActivity, Continuation continuation) {
        super(2, continuation);
        this.$activity = mainActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        MessageDialogCollector messageDialogCollector = new MessageDialogCollector(this.$activity, continuation);
        messageDialogCollector.L$0 = obj;
        return messageDialogCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to ImportSubscriptionUIModel, so any other type throws
        // ClassCastException. A null passes the cast but fails at getShowImportingMessage.
        return ((MessageDialogCollector) create((ImportSubscriptionUIModel) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScreenComposables.throwIfFailure(obj);
        ImportSubscriptionUIModel importSubscriptionUIModel = (ImportSubscriptionUIModel) this.L$0;
        ToastMessage toastMessage = importSubscriptionUIModel.getShowImportingMessage();
        if (toastMessage != null) {
            androidx.appcompat.app.b_2.Q(toastMessage, this.$activity);
        }
        return Unit.INSTANCE;
    }
}
