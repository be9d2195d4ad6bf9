/*
 * Suspend lambda that builds a Flow from UserTimelineProfileDetails: create stores the details in
 * state, the body gets an episodes flow for the details' feeds from the view model and wraps it
 * with the details in a mode-0 MappedProfileFlow. invoke returns the body's result, the flow
 * itself, rather than Unit.
 */
package app.flow;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.details.compose.DispatchLambda2;
import app.episode.MergedFlow;
import app.search.SearchReducer;
import app.ui.compose3.ScreenComposables;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import timeline.UserTimelineProfileDetails;

public final class ProfileSourceBuilder extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * UserTimelineProfileDetails passed to create; invokeSuspend casts it back.
     */
    public Object state;
    public final UserActivityProfileViewModel viewModel;

    public ProfileSourceBuilder(UserActivityProfileViewModel userActivityProfileViewModel, Continuation continuation2) {
        super(2, continuation2);
        this.viewModel = userActivityProfileViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        ProfileSourceBuilder builder = new ProfileSourceBuilder(this.viewModel, continuation2);
        // Saved on the instance because the body is entered with Unit, not with the details.
        builder.state = obj;
        return builder;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Passes the built flow back to the caller instead of discarding it.
        return ((ProfileSourceBuilder) create((UserTimelineProfileDetails) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScreenComposables.throwIfFailure(obj);
        UserTimelineProfileDetails userTimelineProfileDetails = (UserTimelineProfileDetails) this.state;
        // These helper arguments differ from the ones ProfileFlowBuilder uses for its mode-1 flow.
        MergedFlow episodesFlow = this.viewModel.episodesFlow(userTimelineProfileDetails.feeds, new SearchReducer(13), new DispatchLambda2(13), new SearchReducer(14));
        // Mode 0 is handed through to each FeedMappingCollector this flow creates.
        return new MappedProfileFlow(episodesFlow, userTimelineProfileDetails, 0);
    }
}
