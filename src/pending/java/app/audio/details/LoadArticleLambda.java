/*
 * Suspend lambda that passes each Article it receives to the view model's handleArticle and
 * returns whatever that call returns. invoke casts the argument to Article, create stores it in
 * L$0 on a fresh instance, and invokeSuspend reads it back.
 */
package app.audio.details;

public final class LoadArticleLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object L$0;
    public final app.audio.details.EpisodeDetailsViewModel this$0;

    public LoadArticleLambda(app.audio.details.EpisodeDetailsViewModel viewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.this$0 = viewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        LoadArticleLambda LoadArticleLambda = new LoadArticleLambda(this.this$0, continuation);
        LoadArticleLambda.L$0 = obj;
        return LoadArticleLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // An argument that is not an Article fails this cast with ClassCastException before any
        // instance is made.
        return ((LoadArticleLambda) create((app.home.model2.Article) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        app.ui.compose3.ScreenComposables.throwIfFailure(obj);
        // The value from handleArticle is returned unchanged as the lambda's result.
        return this.this$0.handleArticle((app.home.model2.Article) this.L$0);
    }
}
