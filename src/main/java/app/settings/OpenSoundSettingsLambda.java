/*
 * Records an open_sound_settings analytics event for a user profile. Each call copies the lambda
 * with the UserProfile and runs it once: it derives subscription_status from isSubscribed, adds
 * that to the episode's analytics params, or to od.u_2.a when there is no episode, and tracks the
 * event through the tracker held in the media session's b field.
 */
package app.settings;

import androidx.media3.session.l0_2;

import analytics2.AnalyticsEvent;
import analytics2.AnalyticsEventType;
import analytics2.AnalyticsEventType;
import analytics2.AnalyticsEventType;
import analytics2.EventSource;

import app.analytics.AnalyticsEventHolder;
import app.analytics.AnalyticsTracker;
import app.analytics2.AnalyticsHelper;
import app.home.model2.Episode;
import app.json.UserProfile;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import java.util.Map;

public final class OpenSoundSettingsLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final l0_2 mediaSession;
    /**
     * May be null; the base params then come from od.u_2.a.
     */
    public final Episode subscription;
    public Object value;

    public OpenSoundSettingsLambda(l0_2 mediaSession, Episode subscription, Continuation completion) {
        super(2, completion);
        this.mediaSession = mediaSession;
        this.subscription = subscription;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        OpenSoundSettingsLambda lambda = new OpenSoundSettingsLambda(this.mediaSession, this.subscription, completion);
        lambda.value = value;
        return lambda;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Casts to UserProfile, so any other argument type throws ClassCastException before the
        // copy.
        return ((OpenSoundSettingsLambda) create((UserProfile) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        boolean isSubscribed = ((UserProfile) this.value).isSubscribed();
        String param;
        // A subscribed profile yields subscription_status subscriber, any other yields
        // non_subscriber.
        if (isSubscribed) {
            AnalyticsEventType.Companion companion = AnalyticsEventType.Companion;
            param = "subscriber";
        } else {
            AnalyticsEventType.Companion companion = AnalyticsEventType.Companion;
            param = "non_subscriber";
        }
        l0_2 media = this.mediaSession;
        media.getClass();
        Map params = this.subscription == null
                ? od.u_2.a
                : AnalyticsHelper.toAnalyticsParams(this.subscription);
        AnalyticsEventType[] values = AnalyticsEventType.values();
        // MapsKt.plus returns a new map, and the pair wins over any subscription_status already in
        // the episode params.
        Map merged = MapsKt.plus(params, new Pair("subscription_status", param));
        // media.b must hold an AnalyticsEventHolder wrapping an AnalyticsTracker, or the casts
        // below throw ClassCastException.
        AnalyticsEventHolder holder = (AnalyticsEventHolder) media.b;
        AnalyticsEvent event = new AnalyticsEvent("open_sound_settings", merged, EventSource.CURRENT);
        ((AnalyticsTracker) holder.wrapped).track(event);
        return Unit.INSTANCE;
    }
}
