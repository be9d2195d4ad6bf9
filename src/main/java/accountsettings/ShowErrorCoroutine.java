/*
 * Ignores its FlowCollector argument and, whenever invoked, applies UiStateReducer(13) to
 * AccountSettingsViewModel through updateState. invoke creates a fresh instance, runs it without
 * suspending and returns Unit.
 */
package accountsettings;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.FlowCollector;

import app.lambda.UiStateReducer;

public final class ShowErrorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final AccountSettingsViewModel viewModel;

    public ShowErrorCoroutine(AccountSettingsViewModel accountSettingsViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = accountSettingsViewModel;
    }

    @Override
    final public Continuation create(Object obj, Continuation continuation) {
        // Nothing from obj is kept, so every call has the same effect whichever collector is
        // passed.
        ShowErrorCoroutine accountSettingsViewModel2 = new ShowErrorCoroutine(this.viewModel, continuation);
        return accountSettingsViewModel2;
    }

    @Override
    final public Object invoke(Object obj, Object obj2) {
        // The FlowCollector cast throws ClassCastException for any other type; null is allowed,
        // since the value is never used.
        ShowErrorCoroutine accountSettingsViewModel2 = (ShowErrorCoroutine) create((FlowCollector) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        accountSettingsViewModel2.invokeSuspend(unit);
        return unit;
    }

    @Override
    final public Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

        // Rethrows only when obj is a failed Result; invoke passes Unit, so on that path the
        // reducer is always issued.
        ResultKt.throwOnFailure(obj);
        UiStateReducer accountSettingsUiState = new UiStateReducer(13);
        viewModel.updateState(accountSettingsUiState);

        return Unit.INSTANCE;
    }
}
