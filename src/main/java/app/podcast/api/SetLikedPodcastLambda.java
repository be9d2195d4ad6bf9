/*
 * Suspend lambda with two parameters that takes a PodcastWithEpisodes and writes it into
 * PodcastRepository, together with a search-query string fixed when the lambda was built. Nothing
 * in its body suspends, so a single invokeSuspend call finishes the work.
 */
package app.podcast.api;

import app.home.model2.PodcastWithEpisodes;
import app.ui.compose3.ScreenComposables;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SetLikedPodcastLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object result;
    public final PodcastRepository owner;
    public final String pendingValue;

    public SetLikedPodcastLambda(PodcastRepository repository, String str, Continuation continuation) {
        super(2, continuation);
        this.owner = repository;
        this.pendingValue = str;
    }

    /**
     * Builds a fresh copy with the same repository and query, and stores the incoming argument in
     * result so that invokeSuspend can read the PodcastWithEpisodes from there.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SetLikedPodcastLambda setLikedPodcastLambda = new SetLikedPodcastLambda(this.owner, this.pendingValue, continuation);
        setLikedPodcastLambda.result = obj;
        return setLikedPodcastLambda;
    }

    /**
     * Casts the first argument to PodcastWithEpisodes, creates a new instance for it and runs its
     * body straight away. It returns Unit whatever invokeSuspend gives back.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        SetLikedPodcastLambda setLikedPodcastLambda = (SetLikedPodcastLambda) create((PodcastWithEpisodes) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        setLikedPodcastLambda.invokeSuspend(unit);
        return unit;
    }

    /**
     * The resume value is checked by ScreenComposables.throwIfFailure before the repository is
     * touched, so nothing is written when that check throws.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScreenComposables.throwIfFailure(obj);
        PodcastWithEpisodes podcastWithEpisodes = (PodcastWithEpisodes) this.result;
        PodcastRepository repository = this.owner;
        // The query is set first and the podcast stored second, so the repository's search query
        // is already set by the time setCache runs.
        repository.setSearchQuery(this.pendingValue);
        repository.setCache(podcastWithEpisodes);
        return Unit.INSTANCE;
    }
}
