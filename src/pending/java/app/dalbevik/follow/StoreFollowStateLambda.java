package app.dalbevik.follow;

import app.article.PrinoLinWithArticles;

/**
 * Stores each emitted PrinoLinWithArticles on the repository together with the series id this
 * lambda was built for, and each emission overwrites the previous pair.
 */
public final class StoreFollowStateLambda extends ud.i_2 implements Bd.e_2 {
    public Object value;
    public final String seriesId;
    public final PrinoLinRepository repository;

    public StoreFollowStateLambda(PrinoLinRepository prinoLinRepository, String str, sd.d_2 continuation) {
        super(2, continuation);
        this.repository = prinoLinRepository;
        this.seriesId = str;
    }

    @Override
    public final sd.d_2 create(Object obj, sd.d_2 continuation) {
        // A fresh instance per call binds the new continuation, so the value from one emission is
        // never seen by another.
        StoreFollowStateLambda storeFollowStateLambda = new StoreFollowStateLambda(this.repository, this.seriesId, continuation);
        storeFollowStateLambda.value = obj;
        return storeFollowStateLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // An argument that is not an PrinoLinWithArticles fails here with ClassCastException.
        return ((StoreFollowStateLambda) create((PrinoLinWithArticles) obj, (sd.d_2) obj2)).invokeSuspend(nd.C_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        td.a_2 coroutineSingletons = td.a_2.COROUTINE_SUSPENDED;
        ae.f_2.d0(result);
        PrinoLinWithArticles prinoLinWithArticles = (PrinoLinWithArticles) this.value;
        PrinoLinRepository prinoLinRepository = this.repository;
        // Completes without suspending; nothing here can return coroutineSingletons.
        prinoLinRepository.currentSeriesId = this.seriesId;
        prinoLinRepository.store = prinoLinWithArticles;
        return nd.C_2.a;
    }
}
