package app.settings.ui;

import app.interests.ui.StateUpdater;

/**
 * For each billing-flow Boolean, true runs the caller's block and false resets state instead.
 */
public final class AdsToggleHandler extends ud.i_2 implements Bd.e_2 {

    public boolean value;
    public final Bd.a_2 lambda;
    public final UserSettingsViewModel viewModel;

    public AdsToggleHandler(final Bd.a_2 lambda, final UserSettingsViewModel userSettingsViewModel, final sd.d_2 continuation2) {
        this.lambda = lambda;
        this.viewModel = userSettingsViewModel;
        super(2, continuation2);
    }

    @Override
    public final sd.d_2 create(final Object obj, final sd.d_2 continuation2) {
        AdsToggleHandler adsToggleHandler = new AdsToggleHandler(this.lambda, this.viewModel, continuation2);
        // Unboxing throws NullPointerException if the flow emits null.
        adsToggleHandler.value = ((Boolean) obj).booleanValue();
        return adsToggleHandler;
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        ((Boolean) obj).booleanValue();
        AdsToggleHandler adsToggleHandler = (AdsToggleHandler) create((Boolean) obj, (sd.d_2) obj2);
        nd.C_2 unit = nd.C_2.a;
        adsToggleHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        td.a_2 coroutineSingletons = td.a_2.COROUTINE_SUSPENDED;
        ae.f_2.d0(obj);
        // The block runs only for true; false never calls it.
        if (this.value) {
            this.lambda.invoke();
        } else {
            this.viewModel.updateStateQuietly(new StateUpdater(28));
        }
        return nd.C_2.a;
    }
}
