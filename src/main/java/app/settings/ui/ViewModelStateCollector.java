/*
 * Turns each Triple of lists from the subscriptions chain into a state update on the view model.
 * create stores the incoming value on a fresh instance, invoke runs that instance at once, and
 * invokeSuspend splits the Triple into three lists for SubscriptionsStateUpdate, which
 * updateStateQuietly applies.
 */
package app.settings.ui;

import app.settings.ui.SubscriptionsStateUpdate;
import app.ui.compose3.ScreenComposables;
import java.util.List;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ViewModelStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Written only by create on the new instance; invokeSuspend reads it, so it must be set before
     * that call.
     */
    public Object input;
    public final NotificationsSubscriptionsViewModel viewModel;

    public ViewModelStateCollector(NotificationsSubscriptionsViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ViewModelStateCollector collector = new ViewModelStateCollector(this.viewModel, continuation);
        collector.input = value;
        return collector;
    }

    @Override
    public final Object invoke(Object input, Object continuation) {
        // Anything other than a Triple throws ClassCastException here.
        return ((ViewModelStateCollector)create((Triple) input, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScreenComposables.throwIfFailure(result);

        Triple triple = (Triple) this.input;
        // Each component must be a List; first, second and third keep their order into
        // SubscriptionsStateUpdate.
        List subscriptions = (List) triple.getFirst();
        List playlists = (List) triple.getSecond();
        List prinoLin = (List) triple.getThird();

        SubscriptionsStateUpdate lambda = new SubscriptionsStateUpdate(subscriptions, playlists, prinoLin, 7);

        viewModel.updateStateQuietly(lambda);
        return Unit.INSTANCE;
    }
}
