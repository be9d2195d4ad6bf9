/*
 * Suspend lambda that records a "follow_profile" analytics event for the UserProfile it was built
 * with. It reaches the tracker through the view model's commentRepository, builds four key/value
 * pairs from the profile and the source FollowingSection, and passes the event to track. Each
 * invoke makes a fresh copy carrying the same view model and profile, runs it once and returns
 * Unit.
 */
package app.timeline2;

import app.analytics.AnalyticsTracker;
import app.json.UserProfile;
import app.playlist2.PlaylistAnalytics;
import analytics2.AnalyticsEvent;
import analytics2.AnalyticsEventType;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.ui.compose3.ScreenComposables;

public final class FollowProfileLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TimelineFeedViewModel viewModel;
    public final UserProfile profile;

    public FollowProfileLambda(TimelineFeedViewModel timelineFeedViewModel, UserProfile userProfile, Continuation continuation) {
        super(2, continuation);
        this.viewModel = timelineFeedViewModel;
        this.profile = userProfile;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FollowProfileLambda(this.viewModel, this.profile, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        FollowProfileLambda followProfileLambda = (FollowProfileLambda) create((Unit) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        followProfileLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScreenComposables.throwIfFailure(obj);
        PlaylistAnalytics playlistAnalytics = this.viewModel.commentRepository;
        // Throws NullPointerException if commentRepository is null, before any profile field is
        // read.
        playlistAnalytics.getClass();
        // followerCount becomes text through String.valueOf, so 1200 is sent as "1200".
        UserProfile userProfile = this.profile;
        String str = userProfile.userHandle;
        // A missing handle becomes the empty string, so the handle pair always has a string value.
        // The name is passed without this fallback.
        if (str == null) {
            str = "";
        }
        ((AnalyticsTracker) playlistAnalytics.analytics.tracker).track(new AnalyticsEvent("follow_profile", od.z_2.r0(new Pair("followed_profile_handle", str), new Pair("followed_profile_name", userProfile.name), new Pair("profile_#followers", String.valueOf(userProfile.followerCount)), new Pair("event_source", AnalyticsEventType.FollowingSection)), null, 4));
        return Unit.INSTANCE;
    }
}
