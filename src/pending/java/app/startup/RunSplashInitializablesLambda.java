/*
 * Suspend lambda that builds the splash-phase work from the SplashInitializable list held by a
 * SplashState. For each initializable it creates a flow wrapper and a task and pairs them
 * together. All pairs are then combined into one SwitchingFlowCollector. When there is nothing to
 * run, it instead returns a flow that reports a single NO_TASKS entry as Finished.
 */
package app.startup;

import app.actions.DispatchingFlow;
import app.main.AppLogger;
import app.main.SwitchingFlowCollector;
import app.ui.compose3.ScreenComposables;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import serialization.hash.HashUtils;

import java.util.ArrayList;
import java.util.Collection;

public final class RunSplashInitializablesLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SplashState owner;

    public RunSplashInitializablesLambda(SplashState splashState, Continuation continuation) {
        super(2, continuation);
        this.owner = splashState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RunSplashInitializablesLambda(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RunSplashInitializablesLambda) create((Unit) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScreenComposables.throwIfFailure(obj);
        SplashState splashState = this.owner;
        // The first loop copies every initializable into a new list. The getClass() call makes a
        // null element throw a NullPointerException here, before any flow is created.
        Iterable iterable = splashState.initializables;
        ArrayList arrayList = new ArrayList();
        for (Object obj2 : iterable) {
            ((SplashInitializable) obj2).getClass();
            arrayList.add(obj2);
        }
        // For each initializable, its flow is fetched once and wrapped in a SwitchingFlowCollector
        // along with the initializable. It is then paired with a SplashTaskLambda bound to the
        // same splash state and initializable.
        ArrayList arrayList2 = new ArrayList(od.n_2.x0(arrayList, 10));
        for (Object item : arrayList) {
            SplashInitializable splashInitializable = (SplashInitializable) item;
            kotlinx.coroutines.flow.Flow flow = splashInitializable.invoke();
            SwitchingFlowCollector flowActionsCollector = new SwitchingFlowCollector(13, flow, splashInitializable);
            SplashTaskLambda task = new SplashTaskLambda(splashState, splashInitializable, null, 0);
            arrayList2.add(new Pd.J_2(flowActionsCollector, task));
        }
        // This condition is true when the list is empty. In that case a debug line is logged and a
        // DispatchingFlow over one Pair("NO_TASKS", Finished) is returned, so listeners still see
        // a finished status.
        if (!(!arrayList2.isEmpty())) {
            kotlin.Lazy loggerLazy = AppLogger.lazyInstance;
            HashUtils.logDebug("RunSplashInitializables", "NO_TASKS to run");
            TaskStatus status = TaskStatus.Finished;
            Pair[] pairs = new Pair[]{new Pair("NO_TASKS", status)};
            return new DispatchingFlow(pairs, 13);
        }
        // The paired list is converted into a Flow array, so every element must be a Flow or
        // toArray throws ArrayStoreException. The array and the splash state then go into a
        // SwitchingFlowCollector built with the argument 14.
        kotlinx.coroutines.flow.Flow[] flows = (kotlinx.coroutines.flow.Flow[]) ((Collection) od.l_2.g1(arrayList2)).toArray(new kotlinx.coroutines.flow.Flow[0]);
        return new SwitchingFlowCollector(14, flows, splashState);
    }
}
