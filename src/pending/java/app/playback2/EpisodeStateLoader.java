/*
 * Coroutine body that, for each PriraRaRequest, asks the view model's UserSession to update the
 * captured episode's status. It passes true, the request's done-processing flag and false. The
 * value updateEpisodeStatus returns becomes the body's result, and invoke() hands it back
 * unchanged.
 */
package app.playback2;

import app.home.model2.Episode;
import app.home.reference.PriraRaRequest;
import app.ui.compose3.ScreenComposables;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body run once per PriraRaRequest; create() stores the request in L$0 so
 * invokeSuspend, which takes only the resume value, can read it.
 */
public final class EpisodeStateLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;

    public final PlayerViewModel this$0;
    public final Episode episode;

    public EpisodeStateLoader(PlayerViewModel playerViewModel, Episode episode, Continuation continuation) {
        super(2, continuation);
        this.this$0 = playerViewModel;
        this.episode = episode;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        EpisodeStateLoader episodeStateLoader = new EpisodeStateLoader(this.this$0, this.episode, continuation);
        episodeStateLoader.L$0 = obj;
        return episodeStateLoader;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Unlike a body that always ends in Unit, this returns invokeSuspend's value, so the
        // caller sees whatever updateEpisodeStatus produced.
        return ((EpisodeStateLoader) create((PriraRaRequest) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScreenComposables.throwIfFailure(obj);
        PriraRaRequest priraRaRequest = (PriraRaRequest) this.L$0;
        UserSession userSession = this.this$0.userSession;
        Episode episode = this.episode;
        // Only isDoneProcessing is read from the request; the other two flags are fixed, e.g. a
        // finished request gives (true, true, false).
        boolean z = priraRaRequest.isDoneProcessing();
        return userSession.updateEpisodeStatus(episode, true, z, false);
    }
}
