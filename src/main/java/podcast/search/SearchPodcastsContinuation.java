/*
 * Continuation that holds the state of a suspended SearchStore.searchPodcasts call. invokeSuspend
 * saves the value it is resumed with in result, sets the top bit of label and calls searchPodcasts
 * again with itself as the continuation.
 */
package podcast.search;

public final class SearchPodcastsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
  public int label;
  public final SearchStore repository;
  public Object result;

  public SearchPodcastsContinuation(SearchStore repository, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
    super(continuation);
    this.repository = repository;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.label |= 0x80000000;
    return this.repository.searchPodcasts(null, 0, 0, this);
  }
}
