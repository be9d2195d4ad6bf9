/*
 * Suspend lambda that, when invoked with a FlowCollector2 and a continuation, ignores the
 * collector and calls toggleLikeInCommentState with the flag false plus the captured use case, tag
 * and callbacks. invoke obtains a fresh copy through create, runs it straight away and returns
 * Unit.
 */
package app.flow;

import app.common.flow.FlowCollector2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.playlist2.CommentLikeUseCase;
import app.ui.compose3.ScreenComposables;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ProfileFlowLauncherQuiet extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CommentLikeUseCase launcher;
    public final String tag;
    public final Function1 onError;
    public final Function0 onSuccess;

    public ProfileFlowLauncherQuiet(CommentLikeUseCase commentLikeUseCase, String str, Function1 function1, Function0 zeroArgFunction, Continuation continuation2) {
        super(2, continuation2);
        this.launcher = commentLikeUseCase;
        this.tag = str;
        this.onError = function1;
        this.onSuccess = zeroArgFunction;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // The collector passed as obj is dropped; only the captured values and the continuation
        // reach the new instance.
        return new ProfileFlowLauncherQuiet(this.launcher, this.tag, this.onError, this.onSuccess, continuation2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not a FlowCollector2 fails this cast and the toggle never runs.
        ProfileFlowLauncherQuiet launcherAction = (ProfileFlowLauncherQuiet) create((FlowCollector2) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        launcherAction.invokeSuspend(unit);
        // Returns Unit no matter what the body produced.
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScreenComposables.throwIfFailure(obj);
        // Passes false, the one difference from ProfileFlowLauncher, which passes true.
        CommentLikeUseCase.toggleLikeInCommentState(this.launcher, this.tag, false, this.onError, this.onSuccess);
        return Unit.INSTANCE;
    }
}
