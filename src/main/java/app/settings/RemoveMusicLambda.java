/*
 * Tracks a remove_music analytics event when the captured MusicSetting is Enabled, and does
 * nothing for any other setting. The setting and view model are fixed when the lambda is built;
 * create copies them into each new instance and ignores its argument.
 */
package app.settings;

import androidx.media3.session.l0_2;

import analytics2.AnalyticsEvent;
import analytics2.EventSource;

import app.analytics.AnalyticsEventHolder;
import app.analytics.AnalyticsTracker;
import app.home.bundle.MusicSetting;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class RemoveMusicLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MusicSetting settings;
    public final AudioGlobalSettingsViewModel viewModel;

    public RemoveMusicLambda(MusicSetting settings, AudioGlobalSettingsViewModel vm, Continuation completion) {
        super(2, completion);
        this.settings = settings;
        this.viewModel = vm;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new RemoveMusicLambda(this.settings, this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The first argument is cast to Unit, so a non-null value of another type throws
        // ClassCastException.
        return ((RemoveMusicLambda) create((Unit) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // A null setting fails this test, so it sends no event.
        if (this.settings == MusicSetting.Enabled) {
            l0_2 media = this.viewModel.mediaSession;
            media.getClass();
            // No params map is passed, unlike open_sound_settings, which carries episode and
            // subscription details.
            AnalyticsEvent event = new AnalyticsEvent("remove_music", null, EventSource.CURRENT, 2);
            ((AnalyticsTracker) ((AnalyticsEventHolder) media.b).wrapped).track(event);
        }
        return Unit.INSTANCE;
    }
}
