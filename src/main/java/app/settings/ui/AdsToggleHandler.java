/*
 * Handles each Boolean from the pipeline built in UserSettingsViewModel.onSettingsAction. A true
 * value runs the caller's block. A false value pushes StateUpdater(28) into the view model through
 * updateStateQuietly and never runs the block. invoke makes a fresh copy per value through create
 * and runs it straight through, so each value is handled within the call.
 */
package app.settings.ui;

import app.interests.ui.StateUpdater;

public final class AdsToggleHandler extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public boolean value;
    public final kotlin.jvm.functions.Function0 lambda;
    public final UserSettingsViewModel viewModel;

    public AdsToggleHandler(final kotlin.jvm.functions.Function0 lambda, final UserSettingsViewModel userSettingsViewModel, final kotlin.coroutines.Continuation continuation2) {
        super(2, continuation2);
        this.lambda = lambda;
        this.viewModel = userSettingsViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(final Object obj, final kotlin.coroutines.Continuation continuation2) {
        AdsToggleHandler adsToggleHandler = new AdsToggleHandler(this.lambda, this.viewModel, continuation2);
        // Unboxing throws NullPointerException for null and ClassCastException for a non-Boolean
        // before any handler is built.
        adsToggleHandler.value = ((Boolean) obj).booleanValue();
        return adsToggleHandler;
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        ((Boolean) obj).booleanValue();
        AdsToggleHandler adsToggleHandler = (AdsToggleHandler) create((Boolean) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        adsToggleHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows only when obj is a failed Result; invoke passes Unit, which is never one.
        kotlin.ResultKt.throwOnFailure(obj);
        if (this.value) {
            this.lambda.invoke();
        } else {
            this.viewModel.updateStateQuietly(new StateUpdater(28));
        }
        return kotlin.Unit.INSTANCE;
    }
}
