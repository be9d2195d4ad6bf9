/*
 * Reacts to a UserProfile by applying UiStateReducer(14) to AccountSettingsViewModel through
 * updateState. The profile's contents are never read, so every profile produces the same update.
 * invoke creates a fresh instance, runs it at once and returns Unit.
 */
package accountsettings;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.json.UserProfile;

import app.lambda.UiStateReducer;

public final class ShowRetryCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final AccountSettingsViewModel viewModel;

    public ShowRetryCoroutine(AccountSettingsViewModel accountSettingsViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = accountSettingsViewModel;
    }

    @Override
    final public Continuation create(Object obj, Continuation continuation) {
        // The profile is dropped here; only the view model is carried into the new instance.
        return new ShowRetryCoroutine(this.viewModel, continuation);
    }

    @Override
    final public Object invoke(Object obj, Object obj2) {
        // A non-profile argument throws ClassCastException at this cast even though the value is
        // never used; null passes.
        ShowRetryCoroutine accountSettingsViewModel2 = (ShowRetryCoroutine) create((UserProfile) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        accountSettingsViewModel2.invokeSuspend(unit);
        return unit;
    }

    @Override
    final public Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

        ResultKt.throwOnFailure(obj);
        UiStateReducer accountSettingsUiState = new UiStateReducer(14);
        viewModel.updateState(accountSettingsUiState);

        return Unit.INSTANCE;
    }
}
