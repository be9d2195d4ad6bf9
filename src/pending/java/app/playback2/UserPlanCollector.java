/*
 * For each subscription plan value it receives, logs a debug line under tag FullPlayerViewModel
 * and then asks the owner to load transcripts. invoke builds a new instance through create holding
 * the plan and runs it once, so every emitted plan leads to one transcript load.
 */
package app.playback2;

import kotlin.jvm.functions.Function2;
import app.home.request.SubscriptionBase;
import app.main.AppLogger;
import app.ui.compose3.ScreenComposables;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.services.AppServices;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class UserPlanCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object userPlan;
    public final FullPlayerViewModel owner;

    public UserPlanCollector(FullPlayerViewModel fullPlayerViewModel,
                             Continuation continuation) {
        super(2, continuation);
        this.owner = fullPlayerViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        UserPlanCollector userPlanCollector = 
        new UserPlanCollector(this.owner, continuation);
        // The plan is stored without being checked, so any later type problem surfaces in invoke's
        // cast.
        userPlanCollector.userPlan = obj;
        return userPlanCollector;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((UserPlanCollector) create((SubscriptionBase) obj, (Continuation) continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScreenComposables.throwIfFailure(obj);
        SubscriptionBase subscriptionBase = (SubscriptionBase) this.userPlan;
        Lazy loggerLazy = AppLogger.lazyInstance;
        AppLogger logger = AppServices.logger();
        StringBuilder sb = new StringBuilder("getUserSubscriptionPlanUpdates: ");
        // StringBuilder.append(Object) uses String.valueOf, so a null plan is logged as the text
        // null rather than failing.
        sb.append(subscriptionBase);
        this.owner.getClass();
        logger.getClass();
        AppLogger.Companion.debug("FullPlayerViewModel", sb.toString());
        // This runs after the log line, so the plan appears in the log even if loading transcripts
        // throws.
        this.owner.loadTranscripts();
        return Unit.INSTANCE;
    }
}
