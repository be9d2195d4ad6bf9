/*
 * After a skip-silence toggle, logs the new ContentState and, when that state is enabled, records
 * a trim_silence analytics event. The state and view model are captured at construction; create
 * copies them and ignores its argument. The event params come from the episode the player store
 * holds when the body runs, not when the lambda is built.
 */
package app.settings;

import androidx.media3.session.l0_2;

import analytics2.AnalyticsEvent;

import app.analytics.AnalyticsEventHolder;
import app.analytics.AnalyticsTracker;
import app.analytics2.AnalyticsHelper;
import app.home.model2.Episode;
import app.main.AppLogger;
import app.player2.PlayerStore;
import app.player3.ContentState;

import app.services.AppServices;

import kotlin.Lazy;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import java.util.Map;

public final class SkipSilenceLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ContentState state;
    public final AudioGlobalSettingsViewModel viewModel;

    public SkipSilenceLambda(ContentState state, AudioGlobalSettingsViewModel vm, Continuation completion) {
        super(2, completion);
        this.state = state;
        this.viewModel = vm;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SkipSilenceLambda(this.state, this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((SkipSilenceLambda) create((Unit) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        ContentState state = this.state;
        // state must be non-null, since its enabled field is read before anything else.
        boolean enabled = state.enabled;
        AudioGlobalSettingsViewModel vm = this.viewModel;
        if (enabled) {
            l0_2 media = vm.mediaSession;
            // settingsStore.target must be a PlayerStore or this cast throws ClassCastException.
            PlayerStore store = (PlayerStore) vm.settingsStore.target;
            Episode episode = store.currentEpisode;
            media.getClass();
            // With no current episode the event uses od.u_2.a as its params.
            Map params = episode == null
                    ? od.u_2.a
                    : AnalyticsHelper.toAnalyticsParams(episode);
            AnalyticsEvent event = new AnalyticsEvent("trim_silence", params, null, 4);
            ((AnalyticsTracker) ((AnalyticsEventHolder) media.b).wrapped).track(event);
        }
        // The debug line is written for enabled and disabled states alike.
        Lazy msg = AppLogger.lazyInstance;
        AppLogger logger = AppServices.getLogger();
        String tag = vm.tag;
        // String concatenation calls the state's toString, giving "toggleSkipSilence: " followed
        // by that text.
        String str = "toggleSkipSilence: " + state;
        logger.getClass();
        AppLogger.Companion.debug(tag, str);
        return Unit.INSTANCE;
    }
}
