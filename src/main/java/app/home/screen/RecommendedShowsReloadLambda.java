/*
 * A suspend lambda that takes Unit and applies ComposerEmptyValue(26) to
 * RecommendedShowsViewModel's state. create ignores its value, since the lambda needs none. invoke
 * makes a fresh instance, runs invokeSuspend at once and returns Unit, so the update is done
 * before invoke returns.
 */
package app.home.screen;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class RecommendedShowsReloadLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public final RecommendedShowsViewModel viewModel;

    public RecommendedShowsReloadLambda(RecommendedShowsViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new RecommendedShowsReloadLambda(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // A first argument that is not Unit throws ClassCastException here, before the state is
        // touched.
        RecommendedShowsReloadLambda recommendedShowsReloadLambda = (RecommendedShowsReloadLambda) create((Unit) object, (Continuation) object2);
        Unit unit = Unit.INSTANCE;
        recommendedShowsReloadLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here, so the state update is skipped.
        ResultKt.throwOnFailure(object);

        viewModel.updateStateQuietly(
                new ComposerEmptyValue(26));

        return Unit.INSTANCE;
    }

}
