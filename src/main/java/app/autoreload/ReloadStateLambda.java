/*
 * Suspend lambda that turns each PlayerState into a flow. When a resume is pending and the player
 * is an idle Active state, it returns a chain built on the device capabilities that includes
 * ResumeOnEnabledLambda, whose body calls playerHolder.resume(). Otherwise it returns a
 * DispatchingFlow wrapping the state. invoke creates a fresh copy holding the state and returns
 * the flow built by its body.
 */
package app.autoreload;

import app.common.flow.FlowOperatorBase;
import app.common.flow.FlowUtils;
import app.common.flow.FlowSource;
import app.common.flow.TransformFlow;
import app.player3.Active;
import app.player3.PlayerState;
import app.player3.PlaybackStatus;
import app.home.bundle.SwitchingFlow;
import app.actions.DispatchingFlow;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.ui.compose3.ScreenComposables;

public final class ReloadStateLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * PlayerState stored by create; each run reads it once.
     */
    public Object value;
    public final ReloadSession viewModel;

    public ReloadStateLambda(ReloadSession autoResumeConnectivityFeature, Continuation continuation) {
        super(2, continuation);
        this.viewModel = autoResumeConnectivityFeature;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ReloadStateLambda reloadStateLambda = new ReloadStateLambda(this.viewModel, continuation);
        reloadStateLambda.value = obj;
        return reloadStateLambda;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ReloadStateLambda) create((PlayerState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ScreenComposables.throwIfFailure(obj);
        // All three conditions are needed: resumeRequested must be set, the state must be an
        // Active, and its status must be IDLE.
        PlayerState playerState = (PlayerState) this.value;
        // Read from the inside out, the chain is: deviceCapabilities.asFlow() wrapped in
        // FlowOperatorBase with a DelayedEmitCoroutine, then FlowSource, then flowOn the session's
        // defaultDispatcher, then combined with ResumeOnEnabledLambda, then wrapped with the state
        // in SwitchingFlow, and finally flowOn the session's scope. For example, resumeRequested
        // true with an Active state in status IDLE builds this chain. resumeRequested false, or
        // any other status, yields DispatchingFlow(playerState, 13).
        ReloadSession autoResumeConnectivityFeature = this.viewModel;
        // Only an idle player with a pending resume request waits for the next update before resuming
        return (!autoResumeConnectivityFeature.resumeRequested || !(playerState instanceof Active) || ((Active) playerState).playbackState != PlaybackStatus.IDLE) ? new DispatchingFlow(playerState, 13) : FlowUtils.flowOn(new SwitchingFlow(new Pd.f0_2(FlowUtils.flowOn(new FlowSource(new FlowOperatorBase(autoResumeConnectivityFeature.deviceCapabilities.asFlow(), new DelayedEmitCoroutine(3, null), null)), autoResumeConnectivityFeature.defaultDispatcher), new ResumeOnEnabledLambda(autoResumeConnectivityFeature, null), 1), playerState, 27), autoResumeConnectivityFeature.scope);
    }
}
