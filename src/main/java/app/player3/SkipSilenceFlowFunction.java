package app.player3;

import app.common.flow.FlowSource;
import app.device.FlowAdapter;
import app.home.request.AvailabilityState;
import app.home.request.FeatureLockedException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Decides whether a skip-silence change may proceed and, if it may, builds the flow that applies
 * it.
 */
public final class SkipSilenceFlowFunction extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean hasMaskingData;
    public final ContentState settings;
    public final PlayerSettingsViewModel controller;

    public SkipSilenceFlowFunction(PlayerSettingsViewModel playerSettingsController, ContentState contentState, Continuation continuation) {
        super(2, continuation);
        this.settings = contentState;
        this.controller = playerSettingsController;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        SkipSilenceFlowFunction skipSilenceFlowFunction = new SkipSilenceFlowFunction(this.controller, this.settings, continuation);
        // The argument is unboxed, so a null Boolean throws NullPointerException here.
        skipSilenceFlowFunction.hasMaskingData = ((Boolean) obj).booleanValue();
        return skipSilenceFlowFunction;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((SkipSilenceFlowFunction) create((Boolean) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        boolean skipEnabled = this.hasMaskingData;
        // Enabling needs the masking data. Disabling always proceeds, whatever the flag is.
        if (this.settings.enabled && !skipEnabled) {
            throw new FeatureLockedException(AvailabilityState.SKIP_SILENCE);
        } else {
            PlayerSettingsViewModel controller = this.controller;
            ContentState state = this.settings;
            // Throws NullPointerException early if the controller is null.
            controller.getClass();
            SetSkipEnabledAction setSkipEnabledAction = new SetSkipEnabledAction(controller, state, null);
            // The store update runs on the profileRepository dispatcher. The adapter and
            // everything downstream run on ioDispatcher.
            Flow skipFlow = FlowKt.flowOn(FlowKt.asFlow(setSkipEnabledAction), (kotlin.coroutines.CoroutineContext) controller.profileRepository);
            return FlowKt.flowOn(new FlowAdapter(skipFlow, controller, state, 8), (kotlin.coroutines.CoroutineContext) controller.ioDispatcher);
        }
    }
}
