/*
 * Creates one fresh coroutine instance for each AvailabilityState it receives: invoke calls
 * create, which copies the view model and stores the value, and then runs invokeSuspend at once to
 * submit the update.
 */
package app.main;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import app.home.request.AvailabilityState;
import app.ui.compose3.ScreenComposables;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

/**
 * A two-argument suspend block that turns each AvailabilityState into a state update on the
 * captured MainViewModel.
 */
public final class ContentEventSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the value for one run. create sets it and invokeSuspend reads it once.
     */
    public Object L$0;
    public final MainViewModel this$0;

    public ContentEventSuspendLambda(MainViewModel episodeDetailsViewModel, Continuation continuation2) {
        super(2, continuation2);
        this.this$0 = episodeDetailsViewModel;
    }

    /**
     * Copies the view model into a new instance and attaches the emitted value, so repeated or
     * overlapping calls never share L$0.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        ContentEventSuspendLambda contentEventSuspendLambda = new ContentEventSuspendLambda(this.this$0, continuation2);
        contentEventSuspendLambda.L$0 = obj;
        return contentEventSuspendLambda;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ContentEventSuspendLambda) create((AvailabilityState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ScreenComposables.throwIfFailure(obj);
        AvailabilityState availabilityState = (AvailabilityState) this.L$0;
        MainViewModel episodeDetailsViewModel = this.this$0;
        // The value is wrapped in an ActionLambda with id 2. The same class with id 1 serves
        // RegistrationPayloadSuspendLambda.
        episodeDetailsViewModel.setState((kotlin.jvm.functions.Function1) new ActionLambda(availabilityState, 2));
        return Unit.INSTANCE;
    }
}
