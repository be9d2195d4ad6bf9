/*
 * Suspend lambda that, for each Boolean it receives, calls the view model's playbackProvider and
 * returns that call's value as its result. create drops the Boolean, so every call behaves the
 * same whatever the flag.
 */
package app.audio.details;

public final class InvokeActionLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final app.audio.details.EpisodeDetailsViewModel this$0;

    public InvokeActionLambda(app.audio.details.EpisodeDetailsViewModel viewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.this$0 = viewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new InvokeActionLambda(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Boolean bool = (Boolean) obj;
        // Unboxing throws NullPointerException on a null Boolean before create runs.
        bool.booleanValue();
        return ((InvokeActionLambda) create(bool, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        app.ui.compose3.ScreenComposables.throwIfFailure(obj);
        // The provider's return value, not Unit, becomes the lambda's result.
        return this.this$0.playbackProvider.invoke();
    }
}
