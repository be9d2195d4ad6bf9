/*
 * Coroutine body invoked with an EpisodeScriptSearchResult. create() keeps the result in L$0, and
 * invokeSuspend wraps it with the captured SearchQuery in a LambdaDispatcher. That dispatcher is
 * then handed to PlayerViewModel.updateStateQuietly. The body never suspends and returns Unit, and
 * invoke() passes that return value straight back.
 */
package app.playback2;

import app.player3.EpisodeScriptSearchResult;
import app.label.SearchQuery;
import app.ui.compose3.ScreenComposables;
import app.ui.compose4.LambdaDispatcher;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ReloadTriggerAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SearchQuery loader;
    public Object L$0;

    public final PlayerViewModel this$0;

    public ReloadTriggerAction(PlayerViewModel playerViewModel, SearchQuery searchQuery, Continuation continuation) {
        super(2, continuation);
        this.this$0 = playerViewModel;
        this.loader = searchQuery;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ReloadTriggerAction reloadTriggerAction = new ReloadTriggerAction(this.this$0, this.loader, continuation);
        // The result must be stored here because invokeSuspend is called with Unit and has no
        // other route to it.
        reloadTriggerAction.L$0 = obj;
        return reloadTriggerAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ReloadTriggerAction) create((EpisodeScriptSearchResult) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScreenComposables.throwIfFailure(obj);
        EpisodeScriptSearchResult episodeScriptSearchResult = (EpisodeScriptSearchResult) this.L$0;
        SearchQuery query = this.loader;
        PlayerViewModel playerViewModel = this.this$0;
        // The query comes from construction and the result from create(), so each run pairs the
        // fixed query with the newest result it was invoked with.
        playerViewModel.updateStateQuietly(new LambdaDispatcher(7, query, episodeScriptSearchResult));
        return Unit.INSTANCE;
    }
}
