/*
 * Error callback for UserSettingsViewModel's pipelines, with variant choosing what happens to the
 * Throwable. Variant 0 writes a debug line about the subscription plan lookup. Variant 1 logs the
 * guest-user check failure with its throwable. Variant 2 turns the error into a failure value in
 * the screen state and logs it under onLogout. invoke ignores its first argument, takes the
 * throwable from the second and the continuation from the third, and runs a new instance to
 * completion.
 */
package app.settings.ui;

import app.prinolin.StateReducer;
import app.services.AppServices;

public final class ErrorLogger extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {

    public Throwable th;
    /**
     * Fixed per instance. Values 0 and 1 select their own branches, and every other value falls to
     * the default branch.
     */
    public final int variant;

    public final UserSettingsViewModel viewModel;

    public ErrorLogger(final UserSettingsViewModel viewModel, final kotlin.coroutines.Continuation continuation2, final int i) {
        super(3, continuation2);
        this.variant = i;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2, final Object obj3) {
        switch (this.variant) {
            case 0:
                ErrorLogger errorLogger = new ErrorLogger(this.viewModel, (kotlin.coroutines.Continuation) obj3, 0);
                errorLogger.th = (Throwable) obj2;
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                errorLogger.invokeSuspend(unit);
                return unit;
            case 1:
                ErrorLogger errorLogger2 = new ErrorLogger(this.viewModel, (kotlin.coroutines.Continuation) obj3, 1);
                errorLogger2.th = (Throwable) obj2;
                kotlin.Unit unit2 = kotlin.Unit.INSTANCE;
                errorLogger2.invokeSuspend(unit2);
                return unit2;
            default:
                // Any variant other than 0 or 1 is rebuilt here as 2, which takes the same default
                // branch, so behaviour does not change.
                ErrorLogger errorLogger3 = new ErrorLogger(this.viewModel, (kotlin.coroutines.Continuation) obj3, 2);
                errorLogger3.th = (Throwable) obj2;
                kotlin.Unit unit3 = kotlin.Unit.INSTANCE;
                errorLogger3.invokeSuspend(unit3);
                return unit3;
        }
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                UserSettingsViewModel userSettingsViewModel = this.viewModel;
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                // throwOnFailure rethrows only for a failed Result; invoke always passes Unit.
                kotlin.ResultKt.throwOnFailure(obj);
                Throwable th2 = this.th;
                // The throwable is concatenated into the message text at debug level, so no
                // separate throwable argument goes to the logger.
                AppServices.getAppLogger().debug(userSettingsViewModel.tag, "getUserSubscriptionPlanType: error: " + th2);
                return unit;
            case 1:
                UserSettingsViewModel userSettingsViewModel2 = this.viewModel;
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons2 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                AppServices.getAppLogger().errorWithThrowable(userSettingsViewModel2.tag, "isGuestUser: ", this.th);
                return unit;
            default:
                UserSettingsViewModel userSettingsViewModel3 = this.viewModel;
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons3 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                final Throwable th3 = this.th;
                // The int from commonFailureMessage goes into StateReducer with 25, and the state
                // is updated through updateStateInternal with false before the error is logged.
                final int commonFailureMessage2 = userSettingsViewModel3.commonFailureMessage(th3);
                userSettingsViewModel3.updateStateInternal(false, new StateReducer(commonFailureMessage2, 25));
                AppServices.getAppLogger().errorWithThrowable(userSettingsViewModel3.tag, "onLogout: ", th3);
                return unit;
        }
    }
}
