/*
 * Lambda that J_2 receives alongside the flatMapLatest flow in
 * AccountSettingsViewModel.startObserving. When invoked, it ignores the collector and applies
 * UiStateReducer(11) through updateState, then returns Unit without suspending.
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

public final class ShowLoadingCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final AccountSettingsViewModel viewModel;

    public ShowLoadingCoroutine(AccountSettingsViewModel accountSettingsViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = accountSettingsViewModel;
    }

    @Override
    final public Continuation create(Object obj, Continuation continuation) {
        // Keeps only the view model; the collector argument is dropped.
        return new ShowLoadingCoroutine(this.viewModel, continuation);
    }

    @Override
    final public Object invoke(Object obj, Object obj2) {
        ShowLoadingCoroutine accountSettingsViewModel2 = (ShowLoadingCoroutine) create((FlowCollector) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        accountSettingsViewModel2.invokeSuspend(unit);
        return unit;
    }

    @Override
    final public Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

        ResultKt.throwOnFailure(obj);
        // This 11 selects a UiStateReducer, while the 11 in ProfileUpdateCoroutine goes to a
        // different class, StateReducer2; the equal numbers alone show no link between the two.
        UiStateReducer accountSettingsUiState = new UiStateReducer(11);
        viewModel.updateState(accountSettingsUiState);

        return Unit.INSTANCE;
    }
}
