/*
 * A two-argument suspend lambda that receives each PodcastEpisode and pushes it into
 * RandomEpisodeViewModel's state. create makes a fresh instance that holds the episode in
 * argument. invoke builds such an instance and runs invokeSuspend straight away, so the update
 * finishes without suspending and Unit is returned. Each emitted episode therefore gets its own
 * instance and never sees a previous episode's argument.
 */
package app.home.screen;

import app.flow.ResultStateUpdater;
import app.home.model2.PodcastEpisode;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class RandomEpisodeCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Set only by create. invokeSuspend casts it back to PodcastEpisode.
     */
    public Object argument;

    public final RandomEpisodeViewModel viewModel;

    public RandomEpisodeCollector(RandomEpisodeViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        RandomEpisodeCollector randomEpisodeCollector = new RandomEpisodeCollector(viewModel, continuation);
        randomEpisodeCollector.argument = value;
        return randomEpisodeCollector;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // A first argument that is not a PodcastEpisode throws ClassCastException here, before any
        // state changes. A null passes the cast.
        RandomEpisodeCollector randomEpisodeCollector = (RandomEpisodeCollector) create((PodcastEpisode) object, (Continuation) object2);
        Unit unit = Unit.INSTANCE;
        randomEpisodeCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here, so the view model is left untouched in that
        // case.
        ResultKt.throwOnFailure(object);

        PodcastEpisode value = (PodcastEpisode) argument;

        // The episode enters state through ResultStateUpdater. HomeStateReducer(22), which clears the
        // load state again, is passed as the second reducer, with the flag set to true.
        viewModel.updateWithDelayedReset(
                true,

                new ResultStateUpdater(
                        value, 1),

                new HomeStateReducer(22));
        return Unit.INSTANCE;
    }

}
