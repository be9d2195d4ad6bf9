/*
 * Suspend lambda, invoked with Unit, that records one follow-related analytics event for the
 * profile currently shown by the view model. It reads the profile from currentState, builds two
 * parameter maps from its id, handle, name and follower count, and picks the event from the
 * profile's flags: follow_request when a follow was requested, otherwise follow_profile when
 * followed, otherwise unfollow_profile. No event is sent when the state has no profile. The
 * tracker comes from the view model's eventTracker, through holder.wrapped.
 */
package app.flow;

import app.analytics.AnalyticsTracker;
import kotlin.jvm.functions.Function2;
import kotlin.Pair;
import kotlin.Unit;
import app.common.util.MapUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.creator.CreatorRouter;
import app.json.UserProfile;
import app.state.UserTimelineProfileUIState;
import app.ui.compose3.ScreenComposables;
import analytics2.AnalyticsEvent;
import analytics2.EventSource;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.LinkedHashMap;

public final class FollowProfileAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final UserActivityProfileViewModel viewModel;

    public FollowProfileAction(UserActivityProfileViewModel userActivityProfileViewModel, Continuation continuation2) {
        super(2, continuation2);
        this.viewModel = userActivityProfileViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // No argument data is kept; the copy only carries the view model.
        return new FollowProfileAction(this.viewModel, continuation2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        FollowProfileAction action = (FollowProfileAction) create((Unit) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body's result is discarded and invoke returns Unit.
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScreenComposables.throwIfFailure(obj);
        UserActivityProfileViewModel userActivityProfileViewModel = this.viewModel;
        CreatorRouter creatorRouter = userActivityProfileViewModel.eventTracker;
        // The event reflects the flags in the state at the moment the body runs, read once here.
        UserProfile userProfile = ((UserTimelineProfileUIState) userActivityProfileViewModel.currentState()).profile;
        // A null profile skips tracking entirely.
        if (userProfile != null) {
            // The first map, used only for follow_request, identifies the requested profile by id
            // and handle.
            Pair pair2 = new Pair2("requestee_id", userProfile.id);
            String str = userProfile.userHandle;
            // A null handle becomes "" in both maps, so the handle key is always present.
            LinkedHashMap linkedHashMap = MapUtils.linkedMapOf(pair2, new Pair2("requestee_handle", str != null ? str : ""));
            // The follower count is stringified, so 1200 is sent as "1200".
            LinkedHashMap linkedHashMap2 = MapUtils.linkedMapOf(new Pair2("followed_profile_handle", str != null ? str : ""), new Pair2("followed_profile_name", userProfile.name), new Pair2("profile_#followers", String.valueOf(userProfile.followerCount)));
            AnalyticsTracker analyticsTracker = (AnalyticsTracker) creatorRouter.holder.wrapped;
            boolean isRequestedToFollow = userProfile.isRequestedToFollow;
            // A pending request takes precedence: when isRequestedToFollow is true, isFollowed is
            // never checked.
            if (isRequestedToFollow) {
                // No EventSource is given here, unlike the follow and unfollow events.
                analyticsTracker.track(new AnalyticsEvent("follow_request", linkedHashMap, null, 4));
            } else if (userProfile.isFollowed) {
                // Follow and unfollow share the second map and EventSource.CURRENT; only the event
                // name differs.
                analyticsTracker.track(new AnalyticsEvent("follow_profile", linkedHashMap2, EventSource.CURRENT));
            } else {
                analyticsTracker.track(new AnalyticsEvent("unfollow_profile", linkedHashMap2, EventSource.CURRENT));
            }
        }
        return Unit.INSTANCE;
    }
}
