/*
 * Suspend lambda that takes a Boolean and writes it into the view model's state through
 * updateStateSilently. invoke makes a fresh instance through create, which unboxes the Boolean
 * into Z$0, and then runs it. The body has no suspension point, so it finishes in one step and
 * returns Unit.
 */
package app.audio.details;

public final class FlagUpdateLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public boolean Z$0;
    public final app.audio.details.EpisodeDetailsViewModel this$0;

    public FlagUpdateLambda(app.audio.details.EpisodeDetailsViewModel viewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.this$0 = viewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        FlagUpdateLambda flagUpdateLambda = new FlagUpdateLambda(this.this$0, continuation);
        // Unboxing throws NullPointerException when obj is null, so the flag must be non-null.
        flagUpdateLambda.Z$0 = ((Boolean) obj).booleanValue();
        return flagUpdateLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Boolean bool = (Boolean) obj;
        bool.booleanValue();
        return ((FlagUpdateLambda) create(bool, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        app.ui.compose3.ScreenComposables.throwIfFailure(obj);
        // StateUpdater receives the flag along with the constant 7, which is passed as given.
        app.bridge.StateUpdater stateUpdater = new app.bridge.StateUpdater(this.Z$0, 7);
        this.this$0.updateStateSilently(stateUpdater);
        return kotlin.Unit.INSTANCE;
    }
}
