/*
 * Runs a one-shot coroutine that wraps the stored Podcast in a PodcastFunction and hands it to
 * PlaybackController.x. create builds a fresh copy with the same controller and podcast and drops
 * its first argument. invoke then runs the body once. The body never suspends, so x has been
 * called by the time Unit comes back.
 */
package app.action;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.home.model2.Podcast;
import app.search.PodcastFunction;

public final class SectionClickCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PlaybackController viewModel;
    public final Podcast item;

    public SectionClickCoroutine(PlaybackController playbackController, Podcast podcast, Continuation continuation) {
        super(2, continuation);
        this.viewModel = playbackController;
        this.item = podcast;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SectionClickCoroutine(this.viewModel, this.item, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be Unit; anything else throws ClassCastException before the body
        // runs.
        SectionClickCoroutine item = (SectionClickCoroutine) create((Unit) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        item.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure result before the controller is touched.
        ResultKt.throwOnFailure(obj);
        PodcastFunction function = new PodcastFunction(this.item, 11);
        this.viewModel.x(function);
        return Unit.INSTANCE;
    }
}
