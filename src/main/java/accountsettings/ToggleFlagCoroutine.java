/*
 * Maps each Boolean from the session flow to whatever settingsRepository.observeEnabled returns
 * for it. This is the lambda that H0_2.flatMapLatest receives in
 * AccountSettingsViewModel.startObserving, and it runs without suspending.
 */
package accountsettings;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ToggleFlagCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final AccountSettingsViewModel viewModel;

    /**
     * Copied from the argument in create; a fresh instance per call keeps each Boolean separate.
     */
    public boolean flag;

    public ToggleFlagCoroutine(AccountSettingsViewModel accountSettingsViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = accountSettingsViewModel;
    }

    @Override
    final public Continuation create(Object obj, Continuation continuation) {
        final ToggleFlagCoroutine observeEnabledCoroutine = new ToggleFlagCoroutine(this.viewModel, continuation);
        observeEnabledCoroutine.flag = (Boolean) obj;
        return observeEnabledCoroutine;
    }

    @Override
    final public Object invoke(Object obj, Object obj2) {
        // Unlike its sibling coroutines, invoke returns invokeSuspend's result instead of Unit, so
        // the caller receives the observeEnabled value. A null argument throws
        // NullPointerException at booleanValue.
        ToggleFlagCoroutine lambda2 = (ToggleFlagCoroutine) create(((Boolean)obj).booleanValue(), (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        return lambda2.invokeSuspend(unit);
    }

    @Override
    final public Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

        ResultKt.throwOnFailure(obj);
        boolean z = this.flag;
        AccountSettingsViewModel accountSettingsViewModel = this.viewModel;

        // obj is reused to hold the return value, after it has already passed throwOnFailure.
        obj = accountSettingsViewModel.settingsRepository.observeEnabled(z);

        return obj;
    }
}
