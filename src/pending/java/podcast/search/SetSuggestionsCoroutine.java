package podcast.search;

import java.util.List;

/**
 * Copies each emitted suggestions list into the repository, replacing the previous list.
 */
public final class SetSuggestionsCoroutine extends ud.i_2 implements Bd.e_2 {
    public final SearchStore repository;
    public Object suggestions;

    public SetSuggestionsCoroutine(SearchStore repository, sd.d_2 continuation) {
        super(2, continuation);
        this.repository = repository;
    }

    @Override
    public final sd.d_2 create(Object obj, sd.d_2 continuation) {
        SetSuggestionsCoroutine coroutine = new SetSuggestionsCoroutine(this.repository, continuation);
        coroutine.suggestions = obj;
        return coroutine;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((SetSuggestionsCoroutine) create((List) p1, (sd.d_2) p2)).invokeSuspend(nd.C_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        td.a_2 suspended = td.a_2.COROUTINE_SUSPENDED;
        ae.f_2.d0(obj);

        // This stored list is what searches with queries of 35 characters or more reuse instead of
        // fetching suggestions.
        this.repository.suggestions = (List) this.suggestions;

        return nd.C_2.a;
    }
}
