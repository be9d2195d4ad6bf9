/*
 * Suspend lambda with two parameters that receives a DownloadedMedia item and tells the owner's
 * downloads repository to set that episode's state using the id and false.
 */
package app.startup;

import app.home.envelope.DownloadedMedia;
import app.home.model2.Episode;
import app.ui.compose3.ScreenComposables;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SetEpisodeStateLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object result;
    public final DownloadsInitializer owner;

    public SetEpisodeStateLambda(DownloadsInitializer downloadsInitializer, Continuation continuation) {
        super(2, continuation);
        this.owner = downloadsInitializer;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SetEpisodeStateLambda setEpisodeStateLambda = new SetEpisodeStateLambda(this.owner, continuation);
        setEpisodeStateLambda.result = obj;
        return setEpisodeStateLambda;
    }

    /**
     * The first argument must be a DownloadedMedia. A new instance stores it and runs immediately,
     * and whatever invokeSuspend returns is passed on to the caller.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SetEpisodeStateLambda) create((DownloadedMedia) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScreenComposables.throwIfFailure(obj);
        // downloadedMedia.task must be an Episode, or the cast throws ClassCastException. Its id
        // is passed with false to setEpisodeState, and that call's return value becomes the
        // lambda's result.
        DownloadedMedia downloadedMedia = (DownloadedMedia) this.result;
        return this.owner.downloadsRepository.setEpisodeState(((Episode) downloadedMedia.task).getId(), false);
    }
}
