/*
 * Feeds each NotificationsSettings value into NotificationSettingsViewModel state. Every call
 * copies the lambda with the value and runs it once without suspending, wrapping the settings and
 * the view model in a MultiLambda built with 27 and handing it to updateStateInternal.
 */
package app.settings;

import app.common.BaseViewModel;
import app.lambda.MultiLambda;

import notification.settings.NotificationsSettings;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class UpdateStateLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final NotificationSettingsViewModel viewModel;

    public UpdateStateLambda(NotificationSettingsViewModel vm, Continuation completion) {
        super(2, completion);
        this.viewModel = vm;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        UpdateStateLambda lambda = new UpdateStateLambda(this.viewModel, completion);
        lambda.value = value;
        return lambda;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The cast lets null through and rejects any other type with ClassCastException before the
        // copy.
        return ((UpdateStateLambda) create((NotificationsSettings) p1, (Continuation) p2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed result before the settings are read.
        ResultKt.throwOnFailure(result);
        NotificationsSettings settings = (NotificationsSettings) this.value;
        BaseViewModel vm = this.viewModel;
        MultiLambda updater = new MultiLambda(27, settings, vm);
        // false is passed first, as DownloadSettingsLambda does for its transform.
        vm.updateStateInternal(false, updater);
        return Unit.INSTANCE;
    }
}
