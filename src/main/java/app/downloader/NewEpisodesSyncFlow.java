package app.downloader;

import Pd.H0_2;
import Pd.x0_2;
import app.actions.DispatchingFlow;
import app.imagefullscreen.ErrorLoggingSuspendLambda;
import app.main.AppLogger;
import app.playlist2.TransformFlow;
import app.queue.MappingFlow;
import java.util.List;
import kotlin.Lazy;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.services.AppServices;

public final class NewEpisodesSyncFlow extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object result;
    public final DownloadLatestSubscriptionsPlayableMediaHandler repository;
    /**
     * Copied into each instance by create and handed on to the DownloadLatestEpisodesJob built in
     * invokeSuspend.
     */
    public final boolean forceRefresh;

    public NewEpisodesSyncFlow(Continuation continuation, DownloadLatestSubscriptionsPlayableMediaHandler downloadLatestSubscriptionsPlayableMediaHandler, boolean z) {
        super(2, continuation);
        this.repository = downloadLatestSubscriptionsPlayableMediaHandler;
        this.forceRefresh = z;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        NewEpisodesSyncFlow invokeSuspend = new NewEpisodesSyncFlow(continuation, repository, forceRefresh);
        // create stores the Pair here, and invokeSuspend reads it back; without create this stays
        // null and the cast below yields null.
        invokeSuspend.result = obj;
        return invokeSuspend;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // A non-Pair argument throws ClassCastException before any instance is built.
        Pair invokeSuspend = (Pair) value;
        return ((NewEpisodesSyncFlow) create(invokeSuspend, (Continuation) continuation))
            .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object continuation) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(continuation);

        Pair pair = (Pair) result;
        List toDownload = (List<?>) pair.getFirst();
        List toRemove = (List<?>) pair.getSecond();

        Lazy logger = AppLogger.lazyInstance;
        // Both lists are printed through their toString, so the log line grows with list size.
        AppServices.getLogger().debug(repository.tag, "onNewEpisodesFromPodcast: toDownload: " + toDownload + " \n toRemove: " + toRemove);

        //toDownload//

        DispatchingFlow dispatchingFlow = new DispatchingFlow((Iterable)toDownload, 12);
        // The job gets a null continuation and the same handler and flag this body holds.
        kotlinx.coroutines.flow.Flow transformFlow1 = H0_2.w(new DownloadLatestEpisodesJob(null, repository, forceRefresh), dispatchingFlow);

        //toRemove//
        DispatchingFlow dispatchingFlow2 = new DispatchingFlow((Iterable<?>) toRemove, 12);
        // The removal list is wrapped twice: first DispatchingFlow, then MappingFlow, with
        // constant arguments that are not explained here.
        MappingFlow mappingFlow = new MappingFlow(dispatchingFlow2, 8);
        // Built with a null continuation; EpisodeQueryLambda.create gives each run its own
        // instance holding the string to remove.
        kotlinx.coroutines.flow.Flow transformFlow2 = com.bumptech.glide.d_2.K(new EpisodeQueryLambda(repository, null), mappingFlow);
        ErrorLoggingSuspendLambda errorLoggingSuspendLambda = new ErrorLoggingSuspendLambda(3, 12, null);
        return new x0_2(transformFlow1, transformFlow2, errorLoggingSuspendLambda, 0);
    }

}
