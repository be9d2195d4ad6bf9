package app.main;

import functions.Function2;
import app.coroutine.context.Continuation2;
import app.home.request.AvailabilityState;
import app.ui.compose3.ScreenComposables;
import coroutine.internal.SuspendLambda;
import stdlib.Unit;

/**
 * A two-argument suspend block that turns each AvailabilityState into a state update on the
 * captured EpisodeDetailsViewModel.
 */
public final class ContentEventSuspendLambda extends SuspendLambda implements Function2 {
    public Object L$0;
    public final EpisodeDetailsViewModel this$0;

    public ContentEventSuspendLambda(EpisodeDetailsViewModel episodeDetailsViewModel, Continuation2 continuation2) {
        super(2, continuation2);
        this.this$0 = episodeDetailsViewModel;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        ContentEventSuspendLambda contentEventSuspendLambda = new ContentEventSuspendLambda(this.this$0, continuation2);
        contentEventSuspendLambda.L$0 = obj;
        return contentEventSuspendLambda;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Any argument that is not an AvailabilityState throws ClassCastException before the block
        // runs.
        return ((ContentEventSuspendLambda) create((AvailabilityState) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ScreenComposables.throwIfFailure(obj);
        AvailabilityState availabilityState = (AvailabilityState) this.L$0;
        EpisodeDetailsViewModel episodeDetailsViewModel = this.this$0;
        // Tagged 2. RegistrationPayloadSuspendLambda uses tag 1 with the same ActionLambda type.
        episodeDetailsViewModel.setState(new ActionLambda(availabilityState, 2));
        return Unit.INSTANCE;
    }
}
