/*
 * For each emitted Boolean, checks the host's current playable episode and then either applies
 * PresetReducer(5) quietly or calls the onDenied callback. The reducer runs only when an episode
 * is present, j.f0 returns false for it and the flag is false. Every other combination calls
 * onDenied. Each emission uses a fresh instance from create, and invoke returns Unit.
 */
package app.playback2;

import app.common.BaseViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.home.model2.Episode;

public final class PremiumGateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean premium;
    public final FullPlayerViewModel host;
    public final Function0 onDenied;

    public PremiumGateCollector(FullPlayerViewModel fullPlayerViewModel, Function0 function0, Continuation continuation) {
        super(2, continuation);
        this.host = fullPlayerViewModel;
        this.onDenied = function0;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PremiumGateCollector premiumGateCollector = new PremiumGateCollector(this.host, this.onDenied, continuation);
        premiumGateCollector.premium = ((Boolean) obj).booleanValue();
        return premiumGateCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        boolean premium = this.premium;
        BaseViewModel viewModel = this.host;
        // The current state must be a FullPlayerUIState. It is read once, when the emission is
        // handled.
        Episode playableMedia = ((FullPlayerUIState) viewModel.currentState()).getPlayableMedia();
        // No episode calls onDenied. An episode with the flag true also calls onDenied. An episode
        // with f0 false and the flag false applies the reducer.
        if (playableMedia != null && !androidx.core.widget.j.f0(playableMedia) && !premium) {
            viewModel.updateStateQuietly(new PresetReducer(5));
        } else {
            this.onDenied.invoke();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        PremiumGateCollector premiumGateCollector = (PremiumGateCollector) create(Boolean.valueOf(booleanValue), (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        premiumGateCollector.invokeSuspend(unit);
        return unit;
    }
}
