/*
 * Suspend lambda that takes five search responses plus a continuation and turns them into one
 * AggregatedSearchResults. Episodes, podcasts and users arrive as plain lists, while audio books
 * and audio articles arrive in ResponseWrappers and are unwrapped with getData(). Each list is
 * mapped item by item through SearchResultMappers. The lambda then stores the aggregate and four
 * new pagination records in the SearchStore, and SearchFlowBuilder later reads those records for
 * hasNextPage, limit and the cached list size.
 */
package podcast.search;

import com.telberia.podcast.modules.core.data.ResponseWrapper;
import home.data.model.ArticleLiteResponse;
import home.data.model.AudioBookLiteResponse;
import home.data.model.EpisodeLiteResponse;
import home.data.model.PodcastLiteResponse;
import user.UserResponse;

import app.continuation.AggregatedSearchResults;
import pagination.LibraryPaginationMetadata;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SearchResultsCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function6<Object, Object, Object, Object, Object, Object, Object> {
    public List episodes;
    public List podcasts;
    public List users;
    public ResponseWrapper audioBooksResponse;
    public ResponseWrapper audioArticlesResponse;
    public final String query;
    public final SearchStore repository;

    public SearchResultsCoroutine(SearchStore repository, String query, kotlin.coroutines.Continuation continuation) {
        // Arity 6 covers the five result values plus the continuation.
        super(6, continuation);
        this.repository = repository;
        this.query = query;
    }

    @Override
    public final Object invoke(Object episodes, Object podcasts, Object users, Object audioBooksResponse,
            Object audioArticlesResponse, Object continuation) {
        // Each call builds a fresh instance to hold the five inputs, so separate runs never share
        // those fields. The instance invoke is called on keeps them unset.
        SearchResultsCoroutine coroutine = new SearchResultsCoroutine(this.repository, this.query, (kotlin.coroutines.Continuation) continuation);
        coroutine.episodes = (List) episodes;
        coroutine.podcasts = (List) podcasts;
        coroutine.users = (List) users;
        coroutine.audioBooksResponse = (ResponseWrapper) audioBooksResponse;
        coroutine.audioArticlesResponse = (ResponseWrapper) audioArticlesResponse;
        return coroutine.invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Iterator iterator;
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);

        List episodeList = this.episodes;
        List podcastList = this.podcasts;
        List userList = this.users;
        ResponseWrapper audioBooks = this.audioBooksResponse;
        ResponseWrapper responseWrapper = this.audioArticlesResponse;

        Iterable iterable = episodeList;
        // All five inputs must be non-null, since each is iterated directly. An empty source gives
        // an empty mapped list.
        ArrayList episodeItems = new ArrayList(od.n_2.x0(iterable, 10));
        iterator = iterable.iterator();


        while (iterator.hasNext()) {
            episodeItems.add(SearchResultMappers.episode((EpisodeLiteResponse) iterator.next()));
        }

        iterable = podcastList;
        ArrayList podcastItems = new ArrayList(od.n_2.x0(iterable, 10));
        iterator = iterable.iterator();


        while (iterator.hasNext()) {
            podcastItems.add(SearchResultMappers.podcast((PodcastLiteResponse) iterator.next()));
        }

        iterable = userList;
        ArrayList userItems = new ArrayList(od.n_2.x0(iterable, 10));
        iterator = iterable.iterator();


        while (iterator.hasNext()) {
            userItems.add(SearchResultMappers.user((UserResponse) iterator.next()));
        }

        // Audio articles are mapped before audio books, but the constructor below takes books
        // before articles. Each wrapper's getData() must be a non-null list of the matching lite
        // response type, or the cast or the iteration throws.
        iterable = (Iterable) responseWrapper.getData();
        ArrayList audioArticleItems = new ArrayList(od.n_2.x0(iterable, 10));
        iterator = iterable.iterator();


        while (iterator.hasNext()) {
            audioArticleItems.add(SearchResultMappers.article((ArticleLiteResponse) iterator.next()));
        }

        iterable = (Iterable) audioBooks.getData();
        ArrayList audioBookItems = new ArrayList(od.n_2.x0(iterable, 10));
        iterator = iterable.iterator();


        while (iterator.hasNext()) {
            audioBookItems.add(SearchResultMappers.audioBook((AudioBookLiteResponse) iterator.next()));
        }

        // Constructor order is episodes, podcasts, users, audio books, audio articles.
        AggregatedSearchResults result = new AggregatedSearchResults(
                episodeItems,
                podcastItems,
                userItems,
                audioBookItems,
                audioArticleItems
        );

        // The store is written only after all five lists map without error. If mapping fails
        // partway, the previous results and pagination records stay in place.
        this.repository.aggregatedResults = result;

        // Each record is built from 20, true, the raw response list (not the mapped items) and the
        // query text. Users get no record.
        this.repository.episodesPagination = new LibraryPaginationMetadata(

                20, true, episodeList, query

        );

        this.repository.podcastsPagination = new LibraryPaginationMetadata(

                20, true, podcastList, query
        );

        this.repository.audioBooksPagination = new LibraryPaginationMetadata(

                20, true, (List) audioBooks.getData(), query
        );

        this.repository.audioArticlesPagination = new LibraryPaginationMetadata(

                20, true, (List) responseWrapper.getData(), query
        );

        // The aggregate is the value this lambda yields for the combined inputs.
        return result;
    }
}
