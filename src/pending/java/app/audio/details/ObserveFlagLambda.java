/*
 * Suspend lambda that, for each Boolean it is given, has the view model apply an ActionLambda
 * built over the view model with the constant 22, through updateStateQuietly. The Boolean is
 * unboxed and then dropped, so true and false lead to the same update.
 */
package app.audio.details;

public final class ObserveFlagLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final app.audio.details.EpisodeDetailsViewModel this$0;

    public ObserveFlagLambda(app.audio.details.EpisodeDetailsViewModel viewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.this$0 = viewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ObserveFlagLambda(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Boolean bool = (Boolean) obj;
        bool.booleanValue();
        // A null Boolean throws NullPointerException here, before any state update happens.
        return ((ObserveFlagLambda) create(bool, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        app.ui.compose3.ScreenComposables.throwIfFailure(obj);
        // Each call builds a new ActionLambda and passes 22 to it as given.
        this.this$0.updateStateQuietly(new app.main.ActionLambda(this.this$0, 22));
        return kotlin.Unit.INSTANCE;
    }
}
