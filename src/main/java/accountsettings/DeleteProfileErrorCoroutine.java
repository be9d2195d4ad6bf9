/*
 * Handles a Throwable for AccountSettingsViewModel in one of two ways, chosen by kind. invoke
 * receives a FlowCollector, the Throwable and a Continuation; it ignores the collector, builds a
 * new instance with kind 0 or 1, stores the error on it and runs invokeSuspend straight away. Kind
 * 0 logs the failure, then calls updateWithDelayedReset with a ProfileFailure built with 2 and
 * UiStateReducer(10). Any other kind sends a HandleException through plain updateState, and every
 * other error through updateWithDelayedReset with a ProfileFailure built with 0 and
 * UiStateReducer(4).
 */
package accountsettings;

import app.auth3.HandleException;

import kotlin.Lazy;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.flow.FlowCollector;

import app.lambda.UiStateReducer;

import app.services.AppServices;

import app.main.AppLogger;

public final class DeleteProfileErrorCoroutine extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Set by invoke on the new instance, not on the instance invoke was called on, and read once
     * in invokeSuspend.
     */
    public Throwable error;

    public final AccountSettingsViewModel viewModel;

    /**
     * Only 0 is tested; any other value takes the default branch, so kind 7 behaves exactly like
     * kind 1.
     */
    public final int kind;

    public DeleteProfileErrorCoroutine(AccountSettingsViewModel accountSettingsViewModel, Continuation continuation, int kind) {
        super(3, continuation);
        this.kind = kind;
        this.viewModel = accountSettingsViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Object lambda=null;
        // The new instance gets a literal 0 or 1, so a kind of 7 becomes 1 in the copy, with
        // unchanged behaviour.
        switch (kind){
            case 0:
                FlowCollector flowCollector2Var = (FlowCollector) obj;
                Throwable th = (Throwable) obj2;
                Continuation continuation2 = (Continuation) obj3;

                final DeleteProfileErrorCoroutine lambda5 = new DeleteProfileErrorCoroutine(this.viewModel, continuation2, 0);
                lambda5.error = th;
                // Neither branch of invokeSuspend suspends, so calling it directly finishes all
                // the handling before invoke returns Unit.
                lambda5.invokeSuspend(Unit.INSTANCE);
                lambda= Unit.INSTANCE;
                break;
            default:
                FlowCollector flowCollector2Var2 = (FlowCollector) obj;
                Throwable th2 = (Throwable) obj2;
                Continuation continuation22 = (Continuation) obj3;

                final DeleteProfileErrorCoroutine lambda4 = new DeleteProfileErrorCoroutine(this.viewModel, continuation22, 1);
                lambda4.error = th2;
                lambda4.invokeSuspend(Unit.INSTANCE);
                lambda= Unit.INSTANCE;
                break;
        }
        return lambda;
    }

    @Override
    final public Object invokeSuspend(Object obj) {
        Unit unit= Unit.INSTANCE;
        switch (kind){
            case 0:
                CoroutineSingletons coroutineSingletons5 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);

                Throwable th = this.error;
                Lazy lazy5 = AppLogger.lazyInstance;
                AppLogger logger = AppServices.getLogger();
                AccountSettingsViewModel accountSettingsViewModel5 = viewModel;
                accountSettingsViewModel5.getClass();
                logger.getClass();
                // Logs under the view model's tag with the throwable attached, before any state
                // change, so the log entry is written even if the state update throws.
                AppLogger.Companion.errorWithThrowable("AccountSettingsViewModel", "deleteProfile: ", th);
                accountSettingsViewModel5.updateWithDelayedReset(true, new ProfileFailure(accountSettingsViewModel5, th, 2), new UiStateReducer(10));

                return unit;
            default:
                CoroutineSingletons coroutineSingletons4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);

                Throwable th2 = this.error;
                AccountSettingsViewModel accountSettingsViewModel4 = viewModel;

                accountSettingsViewModel4.getClass();
                // A HandleException gets a ProfileFailure built with 1 and no reset reducer. Any
                // other error, for example an IOException, gets a ProfileFailure built with 0,
                // followed by UiStateReducer(4) through the delayed-reset path.
                boolean z = th2 instanceof HandleException;
                if (z) {
                    accountSettingsViewModel4.updateState(new ProfileFailure(accountSettingsViewModel4, th2, 1));
                } else {
                    accountSettingsViewModel4.updateWithDelayedReset(true, new ProfileFailure(accountSettingsViewModel4, th2, 0), new UiStateReducer(4));
                }

                return unit;
        }
    }
}
