package app.audio.details;

import app.player3.Active;

/**
 * Turns each Active into a state copy on the view model.
 */
public final class StateUpdateLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object L$0;
    public final app.audio.details.EpisodeDetailsViewModel this$0;

    public StateUpdateLambda(app.audio.details.EpisodeDetailsViewModel viewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.this$0 = viewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        StateUpdateLambda stateUpdateLambda = new StateUpdateLambda(this.this$0, continuation);
        stateUpdateLambda.L$0 = obj;
        return stateUpdateLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StateUpdateLambda) create((app.player3.Active) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        app.ui.compose3.ScreenComposables.throwIfFailure(obj);
        // Id 0 casts to ArticleDetailsUIState, so the view model's state must be that type.
        // Otherwise the cast fails when the copy runs.
        app.audio.details.CopyStateFunction player = new app.audio.details.CopyStateFunction((app.player3.Active) this.L$0, 0);
        // Uses the quiet update path.
        this.this$0.updateStateQuietly(player);
        return kotlin.Unit.INSTANCE;
    }
}
