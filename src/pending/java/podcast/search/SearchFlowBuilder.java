/*
 * Suspend lambda that, given a SearchType, returns the flow to run for it. A null type starts a
 * fresh search. It builds five requests (episodes, podcasts, suggestions, audio books, audio
 * articles), passes each through ErrorMappingKt.catchWithDefault, and combines them with
 * SearchResultsCoroutine and EmptySearchCoroutine. The combined flow goes to H0_2.x with the
 * store's dispatcher, and SetSearchQueryCoroutine is attached at the end. Ordinals 0 to 3 request
 * the next page of episodes, podcasts, audio books or audio articles, but only when that type's
 * pagination record in the store has hasNextPage set.
 */
package podcast.search;

import app.actions.DispatchingFlow;
import app.auto.browse.PlaybackErrorHandler;
import app.label.SearchQuery;
import app.label.SearchType;
import app.network.ErrorMappingKt;

import Pd.H0_2;
import Pd.J_2;
import Pd.f0_2;
import Pd.h0_2;

public final class SearchFlowBuilder extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
  public final SearchQuery query;
  /**
   * create sets this from the value passed to invoke, and each run reads it once.
   */
  public Object searchType;
  public final SearchStore store;

  public SearchFlowBuilder(SearchStore store, SearchQuery query, kotlin.coroutines.Continuation continuation) {
    super(2, continuation);
    this.store = store;
    this.query = query;
  }

  @Override
  public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
    SearchFlowBuilder coroutine = new SearchFlowBuilder(store, query, continuation);
    coroutine.searchType = obj;
    return coroutine;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    return ((SearchFlowBuilder) create((SearchType) p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(kotlin.Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    J_2 audioArticlesFlow;
    J_2 audioBooksFlow;
    J_2 podcastsFlow;
    J_2 episodesFlow;
    kotlinx.coroutines.flow.Flow suggestionsFlow;
    kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
    kotlin.ResultKt.throwOnFailure(obj);
    SearchType type = (SearchType) this.searchType;
    // A null type maps to -1, which is the fresh-search branch. A non-null type uses its enum
    // ordinal.
    int ordinal = type == null ? -1 : type.ordinal();
    switch (ordinal) {
      case -1:
        // Each first-page request gets the store, the query text, the size of the list cached in
        // that type's pagination record, and that record's limit.
        episodesFlow = ErrorMappingKt.catchWithDefault(
                new Pd.k_2(new SearchContinuation(store, query.query, this.store.episodesPagination.cachedList.size(), this.store.episodesPagination.limit, null)),
                od.t_2.a);
        podcastsFlow = ErrorMappingKt.catchWithDefault(
                new Pd.k_2(new SearchPageContinuation(store, query.query, this.store.podcastsPagination.cachedList.size(), this.store.podcastsPagination.limit, null)),
                od.t_2.a);
        // Queries shorter than 35 characters fetch fresh suggestions; longer ones reuse the stored list.
        if (query.query.length() < 35) {
          suggestionsFlow = ErrorMappingKt.catchWithDefault(
                  new f0_2(new Pd.k_2(new LoadFeedContinuation(store, query.query, null)), new SetSuggestionsCoroutine(store, null), 1),
                  od.t_2.a);
        } else {
          // Reuses the suggestions that SetSuggestionsCoroutine saved earlier. store.suggestions
          // is read when this flow is built, so it holds whatever list was saved last.
          suggestionsFlow = new DispatchingFlow(store.suggestions, 13);
        }

        audioBooksFlow = ErrorMappingKt.catchWithDefault(
                new Pd.k_2(
                        new FetchSearchResultsContinuation(store, query.query, this.store.audioBooksPagination.cachedList.size(), this.store.audioBooksPagination.limit, null)),
                od.t_2.a);
        audioArticlesFlow = ErrorMappingKt.catchWithDefault(
                new Pd.k_2(
                        new FetchSearchPageContinuation(store, query.query, this.store.audioArticlesPagination.cachedList.size(), this.store.audioArticlesPagination.limit, null)),
                od.t_2.a);
        // Keep this array order in step with SearchResultsCoroutine's parameters, which take
        // episodes, podcasts, users, audio books and audio articles, position by position.
        kotlinx.coroutines.flow.Flow resultsFlow = H0_2.x(
                new J_2(
                        new f0_2(new h0_2(2, new kotlinx.coroutines.flow.Flow[]{
                                episodesFlow, podcastsFlow, suggestionsFlow, audioBooksFlow, audioArticlesFlow
                        }, new SearchResultsCoroutine(store, query.query, null)), new EmptySearchCoroutine(store, query.query, null), 1),
                        new PlaybackErrorHandler(3, 20, null)),
                this.store.dispatcher);
        // Only this branch records the query text in the store. The next-page branches pass
        // query.query on but leave store.query unchanged.
        return new f0_2(resultsFlow, new SetSearchQueryCoroutine(store, query, null), 1);
      case 0:
        // With no next page, the branch returns Pd.g_2.a and starts no request. Ordinals 1 to 3
        // follow the same pattern for podcasts, audio books and audio articles.
        if (this.store.episodesPagination.hasNextPage) {
          return new Pd.k_2(new LoadPageContinuation(store, query.query, null));
        }
        return Pd.g_2.a;
      case 1:
        if (this.store.podcastsPagination.hasNextPage) {
          return new Pd.k_2(new LoadTrailersPageContinuation(store, query.query, null));
        }
        return Pd.g_2.a;
      case 2:
        if (this.store.audioBooksPagination.hasNextPage) {
          return new Pd.k_2(new LoadShowsPageContinuation(store, query.query, null));
        }
        return Pd.g_2.a;
      case 3:
        if (this.store.audioArticlesPagination.hasNextPage) {
          return new Pd.k_2(new LoadEpisodesPageContinuation(store, query.query, null));
        }
        return Pd.g_2.a;
    }
    // Any ordinal other than -1 to 3 ends here.
    throw new kotlin.NoWhenBranchMatchedException();
  }
}
