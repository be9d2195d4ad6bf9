/*
 * Suspend action that takes one GroupedHomeSections value, stores it as the repository's cache and
 * then raises the data source's page index by one. create makes a fresh copy bound to the given
 * sections, and invoke runs that copy at once, so each call has its own section field. It never
 * suspends, and invokeSuspend returns Unit after the two updates.
 */
package app.home.sections;

import app.home.sections2.GroupedHomeSections;
import app.ui.compose3.ScreenComposables;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class CacheUpdateAction extends SuspendLambda implements Function2<GroupedHomeSections, Continuation<? super Unit>, Object> {
    public Object section;
    public final DefaultHomeRepository repository;

    public CacheUpdateAction(DefaultHomeRepository defaultHomeRepository, Continuation continuation) {
        super(2, continuation);
        this.repository = defaultHomeRepository;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        CacheUpdateAction cacheUpdateAction = new CacheUpdateAction(this.repository, (Continuation) continuation);
        cacheUpdateAction.section = obj;
        return cacheUpdateAction;
    }

    @Override
    public final Object invoke(GroupedHomeSections groupedHomeSections, Continuation<? super Unit> continuation) {
        return ((CacheUpdateAction) create(groupedHomeSections, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScreenComposables.throwIfFailure(obj);
        // The sections come from the field set in create, not from the Unit argument that invoke
        // passes in.
        GroupedHomeSections groupedHomeSections = (GroupedHomeSections) this.section;
        DefaultHomeRepository defaultHomeRepository = this.repository;
        defaultHomeRepository.setCache(groupedHomeSections);
        // The index is read and written back plus one, so 2 becomes 3. It runs after setCache, so
        // the index moves only once the new sections are stored.
        defaultHomeRepository.getDataSource().setPageIndex(defaultHomeRepository.getDataSource().getPageIndex() + 1);
        return Unit.INSTANCE;
    }
}
