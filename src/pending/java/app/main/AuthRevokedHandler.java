/*
 * Handles an auth-revoked flag. invoke unboxes it, create copies it into authRevoked on a new
 * instance, and invokeSuspend runs at once. On true it sends an "auth_revoked" analytics event
 * through the tracker's event holder and dispatcher, then calls updateStateInternal with false and
 * a ViewModelStateUpdate for the view model. On false it does nothing.
 */
package app.main;

import analytics2.AnalyticsEvent;
import app.analytics.AnalyticsTracker;
import app.analytics.pipeline.AnalyticsDispatcher;
import app.analytics.AnalyticsEventHolder;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class AuthRevokedHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean authRevoked;
    public final i0_2 viewModel;

    public AuthRevokedHandler(i0_2 mainViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = mainViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        AuthRevokedHandler authRevokedHandler = new AuthRevokedHandler(this.viewModel, continuation);
        authRevokedHandler.authRevoked = booleanValue;
        return authRevokedHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Boolean revoked = (Boolean) obj;
        // A null Boolean throws NullPointerException here, before any event is sent.
        revoked.booleanValue();
        AuthRevokedHandler authRevokedHandler = (AuthRevokedHandler) create(revoked, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        authRevokedHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // Every true value sends its own event and state update; repeated true values are not
        // filtered here.
        if (this.authRevoked) {
            i0_2 mainViewModel = this.viewModel;
            AnalyticsTracker analyticsTracker = mainViewModel.analyticsTracker;
            analyticsTracker.getClass();
            AnalyticsEvent event = new AnalyticsEvent("auth_revoked", null, null, 6);
            ((AnalyticsDispatcher) ((AnalyticsEventHolder) analyticsTracker.eventHolder).dispatcher).send(event);
            mainViewModel.updateStateInternal(false, new ViewModelStateUpdate(mainViewModel, 0));
        }
        return Unit.INSTANCE;
    }
}
