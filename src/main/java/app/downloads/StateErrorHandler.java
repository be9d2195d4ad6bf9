/*
 * Writes a failure message into a SubscribedPodcastsViewModel's state, with four variants sharing
 * one class. invoke ignores its first argument, takes the throwable as the second and the
 * continuation as the third, and runs a fresh copy of the same variant to completion. Variants 0,
 * 1 and 2 build the message with commonFailureMessage and write it through updateStateInternal
 * with ValueStateReducer selectors 27, 25 and 26. Any other variant uses actionFailureMessage,
 * selector 28 and updateStateQuietly.
 */
package app.downloads;

import app.common.BaseViewModel;
import app.main.ValueStateReducer;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

public final class StateErrorHandler extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Selects the branch in both invoke and invokeSuspend. Values outside 0 to 2 fall to the
     * default branch.
     */
    public final int variant;
    public final SubscribedPodcastsViewModel viewModel;
    /**
     * Set by invoke on the new copy before invokeSuspend reads it.
     */
    public Throwable throwable;

    public StateErrorHandler(SubscribedPodcastsViewModel subscribedPodcastsViewModel, Continuation continuation, int i) {
        super(3, continuation);
        this.variant = i;
        this.viewModel = subscribedPodcastsViewModel;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                StateErrorHandler stateErrorHandler = new StateErrorHandler(this.viewModel, (Continuation) obj3, 0);
                stateErrorHandler.throwable = (Throwable) obj2;
                Unit unit = Unit.INSTANCE;
                stateErrorHandler.invokeSuspend(unit);
                return unit;
            case 1:
                StateErrorHandler stateErrorHandler2 = new StateErrorHandler(this.viewModel, (Continuation) obj3, 1);
                stateErrorHandler2.throwable = (Throwable) obj2;
                Unit unit2 = Unit.INSTANCE;
                stateErrorHandler2.invokeSuspend(unit2);
                return unit2;
            case 2:
                StateErrorHandler stateErrorHandler3 = new StateErrorHandler(this.viewModel, (Continuation) obj3, 2);
                stateErrorHandler3.throwable = (Throwable) obj2;
                Unit unit3 = Unit.INSTANCE;
                stateErrorHandler3.invokeSuspend(unit3);
                return unit3;
            default:
                // Any variant outside 0 to 2 is rebuilt as 3, so a handler made with 5 behaves
                // exactly like one made with 3.
                StateErrorHandler stateErrorHandler4 = new StateErrorHandler(this.viewModel, (Continuation) obj3, 3);
                stateErrorHandler4.throwable = (Throwable) obj2;
                Unit unit4 = Unit.INSTANCE;
                stateErrorHandler4.invokeSuspend(unit4);
                return unit4;
        }
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        // Typed as BaseViewModel because only base-class methods are called below.
        BaseViewModel baseViewModel = this.viewModel;
        switch (this.variant) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // The selectors do not follow the variant order. 0 maps to 27, 1 to 25 and 2 to
                // 26, so the number cannot be derived from the variant.
                baseViewModel.updateStateInternal(false, new ValueStateReducer(baseViewModel.commonFailureMessage(this.throwable), 27));
                return unit;
            case 1:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                baseViewModel.updateStateInternal(false, new ValueStateReducer(baseViewModel.commonFailureMessage(this.throwable), 25));
                return unit;
            case 2:
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                baseViewModel.updateStateInternal(false, new ValueStateReducer(baseViewModel.commonFailureMessage(this.throwable), 26));
                return unit;
            default:
                CoroutineSingletons coroutineSingletons4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // This branch differs in three ways: the message comes from actionFailureMessage,
                // the selector is 28, and it writes with updateStateQuietly instead of
                // updateStateInternal(false, ...).
                baseViewModel.updateStateQuietly(new ValueStateReducer(baseViewModel.actionFailureMessage(this.throwable), 28));
                return unit;
        }
    }
}
