/*
 * Suspend lambda that branches on a Boolean: true runs the given ActionInvoker, false pushes
 * StateReducer(10) into the comments state through updateCommentsState. create copies both
 * dependencies and unboxes the flag onto a fresh instance for each call.
 */
package app.episode;

import app.player.ui2.ActionInvoker;
import app.ui.compose3.ScreenComposables;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ConditionalInvokeAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean enabled;
    public final ActionInvoker onEnabled;
    public final EpisodeCommentsViewModel owner;

    public ConditionalInvokeAction(ActionInvoker onEnabled, EpisodeCommentsViewModel owner, Continuation c) {
        super(2, c);
        this.onEnabled = onEnabled;
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object o, Continuation c) {
        ConditionalInvokeAction action = new ConditionalInvokeAction(onEnabled, owner, c);
        // Unboxing here makes a null or non-Boolean argument fail before either branch can run.
        action.enabled = ((Boolean) o).booleanValue();
        return action;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        ((Boolean) o).getClass();
        ConditionalInvokeAction action = (ConditionalInvokeAction) create((Boolean) o, (Continuation) o1);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScreenComposables.throwIfFailure(o);
        // Exactly one branch runs per call: the invoker is not called on false, and the comments
        // state is not touched on true.
        if (enabled) {
            onEnabled.invoke();
        } else {
            StateReducer reducer = new StateReducer(10);
            owner.updateCommentsState(reducer);
        }
        return Unit.INSTANCE;
    }
}
