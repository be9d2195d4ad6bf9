/*
 * Coroutine body that turns one Playlist into a flow object. create stores the Playlist, and
 * invokeSuspend builds a PlaylistFlowLambda from the repository and that playlist. It wraps that
 * lambda in Pd.k_2 and returns it without suspending.
 */
package app.premium.data;

import app.home.model2.Playlist;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PodcastRepositoryFlow extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object result;
    public final SyncRepository repository;

    public PodcastRepositoryFlow(SyncRepository podcastRepository, Continuation continuation) {
        super(2, continuation);
        this.repository = podcastRepository;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PodcastRepositoryFlow invokeSuspend = new PodcastRepositoryFlow(repository, continuation);
        // The only place result is set; without create, invokeSuspend would cast null.
        invokeSuspend.result = obj;
        return invokeSuspend;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // A non-Playlist argument throws ClassCastException before any instance is built.
        Playlist invokeSuspend = (Playlist) value;
        return ((PodcastRepositoryFlow) create(invokeSuspend, (Continuation) continuation))
            .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object continuation) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure Result before the playlist is read.
        ResultKt.throwOnFailure(continuation);

        Playlist playlist = (Playlist) result;

        SyncRepository podcastRepository = this.repository;
        // Built with a null continuation, so each playlist gets its own lambda holding the
        // repository and that playlist.
        PlaylistFlowLambda playlistFlowLambda = new PlaylistFlowLambda(podcastRepository, playlist, null);
        return new Pd.k_2(playlistFlowLambda);
    }

}
