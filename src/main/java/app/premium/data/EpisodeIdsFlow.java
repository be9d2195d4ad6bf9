/*
 * Coroutine body that takes a list of Playlist objects and collects their ids in the same order.
 * It returns a ListAttachingFlow holding two things: the original list, and a flow built by Pd.k_2
 * around an UploadItemsCall on those ids, which H0_2.x combines with the repository's dispatcher.
 * It never suspends, and each invoke runs on a fresh instance made by create.
 */
package app.premium.data;

import Pd.H0_2;
import app.home.model2.Playlist;
import app.premium.data.ListAttachingFlow;
import java.util.ArrayList;
import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class EpisodeIdsFlow extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object ids;
    public final SyncRepository repository;

    public EpisodeIdsFlow(SyncRepository podcastRepository, Continuation continuation) {
        super(2, continuation);
        this.repository = podcastRepository;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        final EpisodeIdsFlow continuation2 = new EpisodeIdsFlow(repository, continuation);
        // create is the only writer of ids; invokeSuspend casts it back to a list of Playlist.
        continuation2.ids = obj;
        return continuation2;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // A non-List argument throws ClassCastException; element types are checked only when the
        // loop reads them as Playlist.
        List invokeSuspend = (List) value;
        return ((EpisodeIdsFlow) create(invokeSuspend, (Continuation) continuation))
            .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);

        List<Playlist> playlist = (List) ids;

        // collectionSizeOrDefault returns the list's own size here because the argument is a List,
        // so three playlists give a capacity of 3, and the 10 default is never used.
        List listIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(playlist, 10));
        for (Playlist t : playlist) {
            // Preserves input order: for playlists with ids a, b and c, listIds becomes a, b, c.
            listIds.add(t.getId());
        }

        SyncRepository podcastRepository = this.repository;
        // Built with a null continuation and the repository, so the call has the ids but no caller
        // continuation.
        UploadItemsCall uploadItemsCall = new UploadItemsCall(podcastRepository, listIds, null);
        return new ListAttachingFlow(
            H0_2.x(new Pd.k_2(uploadItemsCall), podcastRepository.dispatcher),
            playlist,
            6
        );
    }

}
