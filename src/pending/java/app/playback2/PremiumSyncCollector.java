/*
 * For each emitted Boolean, works out from the host's current state whether syncing is possible,
 * then writes the flag and that result back with a StateUpdater built with 2. Syncing is possible
 * when z_2.R returns true for the selected media type and the playable episode has a non-empty
 * media URL. Each emission runs on a fresh instance, and invoke returns Unit.
 */
package app.playback2;

import app.common.BaseViewModel;
import details.StateUpdater;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.home.model2.Episode;

public final class PremiumSyncCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FullPlayerViewModel host;
    public boolean premium;

    public PremiumSyncCollector(FullPlayerViewModel fullPlayerViewModel, Continuation continuation) {
        super(2, continuation);
        this.host = fullPlayerViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PremiumSyncCollector premiumSyncCollector = new PremiumSyncCollector(this.host, continuation);
        premiumSyncCollector.premium = ((Boolean) obj).booleanValue();
        return premiumSyncCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        boolean premium = this.premium;
        BaseViewModel viewModel = this.host;
        // The state is cast to FullPlayerUIState, and any other type throws ClassCastException.
        boolean supportsSync = androidx.appcompat.widget.z_2.R(((FullPlayerUIState) viewModel.currentState()).selectedMediaType);
        Episode playableMedia = ((FullPlayerUIState) viewModel.currentState()).playableMedia;
        String mediaUrl;
        if (playableMedia != null) {
            mediaUrl = playableMedia.getMediaUrl();
        } else {
            mediaUrl = null;
        }
        // 1 marks a missing URL. A null episode, a null URL and an empty string all give 1, while
        // a URL such as "a.mp3" gives 0.
        int missingUrl = mediaUrl != null && mediaUrl.length() != 0 ? 0 : 1;
        // With z_2.R true and a URL present, canSync is true. An empty URL makes it false whatever
        // z_2.R returned.
        boolean canSync = supportsSync && missingUrl == 0;
        viewModel.updateState(false, new StateUpdater(2, premium, canSync));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        PremiumSyncCollector premiumSyncCollector = (PremiumSyncCollector) create(Boolean.valueOf(booleanValue), (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        premiumSyncCollector.invokeSuspend(unit);
        return unit;
    }
}
