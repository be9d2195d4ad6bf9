/*
 * Coroutine body that takes a string and asks the handler's downloader to remove that download,
 * passing false as the second argument. It returns whatever removeDownload returns, and each
 * invoke builds its own instance through create.
 */
package app.downloader;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class EpisodeQueryLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object input;
    public final DownloadLatestSubscriptionsPlayableMediaHandler repository;

    public EpisodeQueryLambda(DownloadLatestSubscriptionsPlayableMediaHandler downloadLatestSubscriptionsPlayableMediaHandler, Continuation continuation) {
        super(2, continuation);
        this.repository = downloadLatestSubscriptionsPlayableMediaHandler;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        EpisodeQueryLambda grantListeningProgressWrapper = new EpisodeQueryLambda(repository, continuation);
        // input is the only way the argument reaches invokeSuspend. An instance not made through
        // create finds input null, and the cast below then passes null on.
        grantListeningProgressWrapper.input = obj;
        return grantListeningProgressWrapper;
    }

    @Override
    public final Object invoke(Object str, Object o) {
        // A non-String argument throws ClassCastException before any instance is created.
        String audioTrackData = (String) str;
        return ((EpisodeQueryLambda) create(audioTrackData, (Continuation) o))
            .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons decodeStream = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        String audioTrackData = (String) input;
        // Reads the downloader through the handler's field at run time, not at construction.
        return repository.downloader.removeDownload(audioTrackData, false);
    }

}
