/*
 * Suspend lambda, invoked with a Uri, that records a share analytics event for the profile in view
 * and then passes the Uri to the view model's state. If the state marks the profile as the user's
 * own, share_my_profile is sent with no parameters; otherwise share_profile carries the profile's
 * handle and name. The state update with UriStateUpdater(uri, 1) follows in both cases.
 */
package app.flow;

import android.net.Uri;

import app.analytics.AnalyticsTracker;
import kotlin.jvm.functions.Function2;
import kotlin.Pair;
import kotlin.Unit;
import app.common.util.MapUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.creator.CreatorRouter;
import app.json.UserProfile;
import app.playlist2.UriStateUpdater;
import app.state.UserTimelineProfileUIState;
import app.ui.compose3.ScreenComposables;
import analytics2.AnalyticsEvent;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.LinkedHashMap;

public final class ShareProfileAction extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The Uri given to create; invokeSuspend casts it back.
     */
    public Object uri;
    public final UserActivityProfileViewModel viewModel;

    public ShareProfileAction(UserActivityProfileViewModel userActivityProfileViewModel, Continuation continuation2) {
        super(2, continuation2);
        this.viewModel = userActivityProfileViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        ShareProfileAction action = new ShareProfileAction(this.viewModel, continuation2);
        // Stored here because invokeSuspend receives Unit rather than the Uri.
        action.uri = obj;
        return action;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The cast requires an android.net.Uri first argument.
        ShareProfileAction action = (ShareProfileAction) create((Uri) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScreenComposables.throwIfFailure(obj);
        Uri uri = (Uri) this.uri;
        UserActivityProfileViewModel userActivityProfileViewModel = this.viewModel;
        CreatorRouter creatorRouter = userActivityProfileViewModel.eventTracker;
        // The current state is read three times in the body; each read could see a different state
        // if it changes in between.
        boolean isMyProfile = ((UserTimelineProfileUIState) userActivityProfileViewModel.currentState()).isMyProfile;
        UserProfile userProfile = ((UserTimelineProfileUIState) userActivityProfileViewModel.currentState()).profile;
        String str = "";
        String userHandle;
        // A null profile or null handle leaves the handle as "".
        if (userProfile == null || (userHandle = userProfile.userHandle) == null) {
            userHandle = "";
        }
        // The name is read from a second read of the state; with a null profile or null name it
        // stays "".
        UserProfile userProfile2 = ((UserTimelineProfileUIState) userActivityProfileViewModel.currentState()).profile;
        if (userProfile2 != null) {
            String name = userProfile2.name;
            if (name != null) {
                str = name;
            }
        }
        AnalyticsTracker analyticsTracker = (AnalyticsTracker) creatorRouter.holder.wrapped;
        // Own-profile shares send only the event name; handle and name are gathered but unused on
        // this branch.
        if (isMyProfile) {
            analyticsTracker.track(new AnalyticsEvent("share_my_profile", null, null, 6));
        } else {
            // Parameter values are never null here, since both fall back to "".
            LinkedHashMap linkedHashMap = MapUtils.linkedMapOf(new Pair2("profile_handle", userHandle), new Pair2("name", str));
            analyticsTracker.track(new AnalyticsEvent("share_profile", linkedHashMap, null, 4));
        }
        // Runs after tracking on both branches, so the Uri reaches state for own and other
        // profiles alike.
        userActivityProfileViewModel.updateState(new UriStateUpdater(uri, 1));
        return Unit.INSTANCE;
    }
}
