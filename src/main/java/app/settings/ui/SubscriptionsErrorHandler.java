/*
 * Error callback for NotificationsSubscriptionsViewModel, with variant choosing between two
 * reactions to a Throwable. Variant 0 converts it with commonFailureMessage and applies
 * StateReducer(result, 27) through updateStateQuietly, without logging. Any other variant applies
 * StateReducer(result, 26) through updateStateInternal with false, then logs the error under
 * "getSubscriptions". invoke ignores its first argument, takes the throwable from the second and
 * the continuation from the third, and runs a new instance to completion.
 */
package app.settings.ui;

import app.prinolin.StateReducer;
import app.services.AppServices;

public final class SubscriptionsErrorHandler extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {

    public Throwable th;
    public final int variant;

    public final NotificationsSubscriptionsViewModel viewModel;

    public SubscriptionsErrorHandler(final NotificationsSubscriptionsViewModel viewModel, final kotlin.coroutines.Continuation continuation2, final int i) {
        super(3, continuation2);
        variant = i;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(final Object obj, final Object th, final Object obj3) {
        switch (variant) {
            case 0:
                SubscriptionsErrorHandler subscriptionsErrorHandler = new SubscriptionsErrorHandler(this.viewModel, (kotlin.coroutines.Continuation) obj3, 0);
                subscriptionsErrorHandler.th = (Throwable) th;
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                subscriptionsErrorHandler.invokeSuspend(unit);
                return unit;
            default:
                // Every non-zero variant is rebuilt as 1, which still reaches the default branch.
                SubscriptionsErrorHandler subscriptionsErrorHandler2 = new SubscriptionsErrorHandler(this.viewModel, (kotlin.coroutines.Continuation) obj3, 1);
                subscriptionsErrorHandler2.th = (Throwable) th;
                kotlin.Unit unit2 = kotlin.Unit.INSTANCE;
                subscriptionsErrorHandler2.invokeSuspend(unit2);
                return unit2;
        }
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (variant) {
            case 0:
                NotificationsSubscriptionsViewModel notificationsSubscriptionsViewModel = this.viewModel;
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows only for a failed Result; invoke passes Unit.
                kotlin.ResultKt.throwOnFailure(obj);
                final Throwable th2 = this.th;
                final int commonFailureMessage = notificationsSubscriptionsViewModel.commonFailureMessage(th2);
                notificationsSubscriptionsViewModel.updateStateQuietly(new StateReducer(commonFailureMessage, 27));
                return unit;
            default:
                NotificationsSubscriptionsViewModel notificationsSubscriptionsViewModel2 = this.viewModel;
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons2 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                Throwable error = this.th;
                final int commonFailureMessage2 = notificationsSubscriptionsViewModel2.commonFailureMessage(error);
                notificationsSubscriptionsViewModel2.updateStateInternal(false, new StateReducer(commonFailureMessage2, 26));
                // Logging comes after the state update and takes its tag from the view model's
                // tag() method.
                AppServices.getAppLogger().errorWithThrowable(notificationsSubscriptionsViewModel2.tag(), "getSubscriptions", error);
                return unit;
        }
    }
}
