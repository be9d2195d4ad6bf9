package podcast.search;

import app.continuation.AggregatedSearchResults;

/**
 * Takes the aggregated results and completes without changing the repository.
 */
public final class EmptySearchCoroutine extends ud.i_2 implements Bd.e_2 {
    public final SearchStore repository;
    public final String query;

    public EmptySearchCoroutine(SearchStore repository, String query, sd.d_2 continuation) {
        super(2, continuation);
        this.repository = repository;
        this.query = query;
    }

    /**
     * Each run gets a fresh instance with the same repository and query.
     */
    @Override
    public final sd.d_2 create(Object obj, sd.d_2 continuation) {
        return new EmptySearchCoroutine(this.repository, this.query, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((EmptySearchCoroutine) create((AggregatedSearchResults) p1, (sd.d_2) p2)).invokeSuspend(nd.C_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        td.a_2 suspended = td.a_2.COROUTINE_SUSPENDED;
        ae.f_2.d0(result);

        return nd.C_2.a;
    }
}
