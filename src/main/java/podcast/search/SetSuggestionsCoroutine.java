/*
 * Suspend lambda that saves the list it receives as the SearchStore's suggestions.
 * SearchFlowBuilder attaches it to the suggestions request for queries under 35 characters, and
 * for longer queries it serves the list saved here.
 */
package podcast.search;

import java.util.List;

public final class SetSuggestionsCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final SearchStore repository;
    public Object suggestions;

    public SetSuggestionsCoroutine(SearchStore repository, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        SetSuggestionsCoroutine coroutine = new SetSuggestionsCoroutine(this.repository, continuation);
        // Unlike the other search lambdas, this one keeps the incoming value on the new copy,
        // because the body writes it out.
        coroutine.suggestions = obj;
        return coroutine;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((SetSuggestionsCoroutine) create((List) p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);

        // The value must be a List or null, or the cast throws ClassCastException.
        this.repository.suggestions = (List) this.suggestions;

        return kotlin.Unit.INSTANCE;
    }
}
