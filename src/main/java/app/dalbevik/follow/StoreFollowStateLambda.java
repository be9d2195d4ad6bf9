/*
 * A suspending lambda for emissions of PrinoLinWithArticles. create captures each emitted value in
 * a fresh instance, and invoke builds that instance and runs it at once. invokeSuspend then copies
 * the value and the series id into the repository's public fields without suspending.
 */
package app.dalbevik.follow;

import app.article.PrinoLinWithArticles;

/**
 * Stores each emitted PrinoLinWithArticles on the repository together with the series id this
 * lambda was built for, and each emission overwrites the previous pair.
 */
public final class StoreFollowStateLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object value;
    public final String seriesId;
    public final PrinoLinRepository repository;

    public StoreFollowStateLambda(PrinoLinRepository prinoLinRepository, String str, kotlin.coroutines.Continuation continuation) {
        // Arity two: the emitted value and the continuation.
        super(2, continuation);
        this.repository = prinoLinRepository;
        this.seriesId = str;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        StoreFollowStateLambda storeFollowStateLambda = new StoreFollowStateLambda(this.repository, this.seriesId, continuation);
        // The value travels on the new instance because invokeSuspend receives only Unit.
        storeFollowStateLambda.value = obj;
        return storeFollowStateLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // An argument that is not an PrinoLinWithArticles fails here with ClassCastException.
        return ((StoreFollowStateLambda) create((PrinoLinWithArticles) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown before either repository field changes.
        kotlin.ResultKt.throwOnFailure(result);
        PrinoLinWithArticles prinoLinWithArticles = (PrinoLinWithArticles) this.value;
        PrinoLinRepository prinoLinRepository = this.repository;
        // currentSeriesId is assigned before current, with no suspension point between the two
        // writes.
        prinoLinRepository.currentSeriesId = this.seriesId;
        prinoLinRepository.current = prinoLinWithArticles;
        return kotlin.Unit.INSTANCE;
    }
}
