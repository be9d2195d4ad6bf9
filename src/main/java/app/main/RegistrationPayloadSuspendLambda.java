/*
 * Applies each RegistrationBroadcastPayload it receives as a state update on the captured
 * MainViewModel. invoke makes a fresh copy through create, stores the payload in that copy's L$0
 * and runs invokeSuspend straight away, so the instance built by the constructor only serves as a
 * template.
 */
package app.main;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import app.ui.compose3.ScreenComposables;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

import com.telberia.podcast.modules.user.authentication.domain.RegistrationBroadcastPayload;

/**
 * A two-argument suspend block that turns each RegistrationBroadcastPayload into a state update on
 * the captured MainViewModel.
 */
public final class RegistrationPayloadSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Left null on the template; only copies made by create carry a payload.
     */
    public Object L$0;
    public final MainViewModel this$0;

    public RegistrationPayloadSuspendLambda(MainViewModel episodeDetailsViewModel, Continuation continuation2) {
        super(2, continuation2);
        this.this$0 = episodeDetailsViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        RegistrationPayloadSuspendLambda registrationPayloadSuspendLambda = new RegistrationPayloadSuspendLambda(this.this$0, continuation2);
        registrationPayloadSuspendLambda.L$0 = obj;
        return registrationPayloadSuspendLambda;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a RegistrationBroadcastPayload or null, otherwise the cast
        // throws before any state change.
        return ((RegistrationPayloadSuspendLambda) create((RegistrationBroadcastPayload) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ScreenComposables.throwIfFailure(obj);
        RegistrationBroadcastPayload registrationBroadcastPayload = (RegistrationBroadcastPayload) this.L$0;
        MainViewModel episodeDetailsViewModel = this.this$0;
        // Id 1 selects the ActionLambda variant for registration payloads, while
        // ContentEventSuspendLambda uses id 2 for AvailabilityState.
        episodeDetailsViewModel.setState((kotlin.jvm.functions.Function1) new ActionLambda(registrationBroadcastPayload, 1));
        return Unit.INSTANCE;
    }
}
