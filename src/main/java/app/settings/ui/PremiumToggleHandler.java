/*
 * Handles each Boolean from the profile provider's pipeline wired in UserSettingsViewModel's
 * constructor by pushing ToggleStateUpdater(value, 16) into the view model via updateStateQuietly.
 * Each value gets its own instance through create, so one emission cannot overwrite another's
 * value.
 */
package app.settings.ui;

import app.settings.ui.ToggleStateUpdater;

public final class PremiumToggleHandler extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public boolean value;
    public final UserSettingsViewModel viewModel;

    public PremiumToggleHandler(final UserSettingsViewModel userSettingsViewModel, final kotlin.coroutines.Continuation continuation2) {
        super(2, continuation2);
        this.viewModel = userSettingsViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(final Object obj, final kotlin.coroutines.Continuation continuation2) {
        PremiumToggleHandler premiumToggleHandler = new PremiumToggleHandler(this.viewModel, continuation2);
        // Unboxing fails with NullPointerException on null and ClassCastException on a
        // non-Boolean, before any state changes.
        premiumToggleHandler.value = ((Boolean) obj).booleanValue();
        return premiumToggleHandler;
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        ((Boolean) obj).booleanValue();
        PremiumToggleHandler premiumToggleHandler = (PremiumToggleHandler) create((Boolean) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        premiumToggleHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // Reads the value set in create on this copy; the instance handed to the pipeline keeps
        // its default false and is never run itself.
        final boolean z = this.value;
        this.viewModel.updateStateQuietly(new ToggleStateUpdater(z, 16));
        return kotlin.Unit.INSTANCE;
    }
}
