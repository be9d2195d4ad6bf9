/*
 * Coroutine body that logs, under the job's log tag, that the episode with the stored title was
 * deleted. invoke unboxes a Boolean argument, then builds a fresh instance through create and runs
 * it at once. The body never suspends and always returns Unit.
 */
package app.downloader;

import app.main.AppLogger;
import com.telberia.podcast.modules.downloader.domain.handler.DeleteListenedEpisodeJob;
import kotlin.Lazy;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.services.AppServices;

public final class EpisodeDeleteContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DeleteListenedEpisodeJob job;
    public final String episodeTitle;

    /**
     * Arity 2 matches Function2: one value argument plus the continuation.
     */
    public EpisodeDeleteContinuation(DeleteListenedEpisodeJob deleteListenedEpisodeJob, String str, Continuation continuation) {
        super(2, continuation);
        this.job = deleteListenedEpisodeJob;
        this.episodeTitle = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The first argument is dropped; the copy keeps only the job and title captured at
        // construction.
        return new EpisodeDeleteContinuation(this.job, this.episodeTitle, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        ((Boolean) value).booleanValue();
        return ((EpisodeDeleteContinuation) create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when obj holds a failure Result, so nothing is logged for a failed resumption.
        ResultKt.throwOnFailure(obj);

        Lazy logger = AppLogger.lazyInstance;
        AppServices.getLogger().debug(job.logTag, "Episode deleted: ".concat(episodeTitle));

        return Unit.INSTANCE;
    }

}
