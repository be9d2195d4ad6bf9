/*
 * Turns a Unit signal into a state change on AccountSettingsViewModel: each invoke creates a new
 * instance and calls setState(false, UiStateReducer(9)) without suspending. The signal carries no
 * value, so create discards its argument.
 */
package accountsettings;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.lambda.UiStateReducer;

public final class ResetLoadingCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final AccountSettingsViewModel viewModel;

    public ResetLoadingCoroutine(AccountSettingsViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    final public Continuation create(Object obj, Continuation continuation) {
        return new ResetLoadingCoroutine(this.viewModel, continuation);
    }

    @Override
    final public Object invoke(Object obj, Object obj2) {
        // The cast admits only Unit or null; any other argument throws ClassCastException here.
        ResetLoadingCoroutine accountSettingsViewModel2 = (ResetLoadingCoroutine) create((Unit) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        accountSettingsViewModel2.invokeSuspend(unit);
        return unit;
    }

    @Override
    final public Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

        ResultKt.throwOnFailure(obj);
        UiStateReducer accountSettingsUiState = new UiStateReducer(9);
        // Uses setState with false where the sibling coroutines call updateState; setState decides
        // what the flag does.
        viewModel.setState(false, accountSettingsUiState);

        return Unit.INSTANCE;
    }
}
