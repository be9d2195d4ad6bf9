package app.settings.ui;

import app.bridge.ToggleStateUpdater;

/**
 * Copies each Boolean from the user repository flow into the view-model state.
 */
public final class PremiumToggleHandler extends ud.i_2 implements Bd.e_2 {

    public boolean value;
    public final UserSettingsViewModel viewModel;

    public PremiumToggleHandler(final UserSettingsViewModel userSettingsViewModel, final sd.d_2 continuation2) {
        this.viewModel = userSettingsViewModel;
        super(2, continuation2);
    }

    @Override
    public final sd.d_2 create(final Object obj, final sd.d_2 continuation2) {
        PremiumToggleHandler premiumToggleHandler = new PremiumToggleHandler(this.viewModel, continuation2);
        // Unboxing throws NullPointerException if the flow emits null.
        premiumToggleHandler.value = ((Boolean) obj).booleanValue();
        return premiumToggleHandler;
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        ((Boolean) obj).booleanValue();
        PremiumToggleHandler premiumToggleHandler = (PremiumToggleHandler) create((Boolean) obj, (sd.d_2) obj2);
        nd.C_2 unit = nd.C_2.a;
        premiumToggleHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        td.a_2 coroutineSingletons = td.a_2.COROUTINE_SUSPENDED;
        ae.f_2.d0(obj);
        // The value is captured in a local so the updater holds this emission's value.
        final boolean z = this.value;
        this.viewModel.updateStateQuietly(new ToggleStateUpdater(z, 16));
        return nd.C_2.a;
    }
}
