/*
 * Reacts to a yes/no answer on behalf of AccountSettingsViewModel. Each invoke copies the Boolean
 * into a fresh instance through create and runs that instance at once. A true answer runs the
 * onConfirm callback given at construction; false instead pushes UiStateReducer(12) through the
 * view model's updateState, so exactly one of the two happens per answer.
 */
package accountsettings;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.lambda.UiStateReducer;

public final class ConfirmActionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Function0 onConfirm;

    public final AccountSettingsViewModel viewModel;

    /**
     * Per-call answer, written only by create; an instance built directly by the constructor keeps
     * the default false.
     */
    public boolean confirmed;

    public ConfirmActionCoroutine(Function0 zeroArgFunction, AccountSettingsViewModel accountSettingsViewModel, Continuation continuation) {
        super(2, continuation);
        this.onConfirm = zeroArgFunction;
        this.viewModel = accountSettingsViewModel;
    }

    @Override
    final public Continuation create(Object obj, Continuation continuation) {
        ConfirmActionCoroutine accountSettingsViewModel2 = new ConfirmActionCoroutine(this.onConfirm, this.viewModel, continuation);
        // The cast Boolean is unboxed into a boolean field, so a null argument throws
        // NullPointerException here rather than being read as false.
        accountSettingsViewModel2.confirmed = (Boolean) obj;
        return accountSettingsViewModel2;
    }

    @Override
    final public Object invoke(Object obj, Object obj2) {
        // A new instance per call keeps one answer from overwriting another; invokeSuspend's own
        // return value is dropped and Unit is returned.
        ConfirmActionCoroutine accountSettingsViewModel2 = (ConfirmActionCoroutine) create(((Boolean)obj).booleanValue(), (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        accountSettingsViewModel2.invokeSuspend(unit);
        return unit;
    }

    @Override
    final public Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

        ResultKt.throwOnFailure(obj);
        boolean z = this.confirmed;
        AccountSettingsViewModel accountSettingsViewModel = this.viewModel;

        if (z) {
            this.onConfirm.invoke();
        } else {
            UiStateReducer accountSettingsUiState = new UiStateReducer(12);
            accountSettingsViewModel.updateState(accountSettingsUiState);
        }

        return Unit.INSTANCE;
    }
}
