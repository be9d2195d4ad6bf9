/*
 * Suspend lambda that ignores the FlowCollector2 it receives and runs toggleLikeInCommentState
 * with the flag true, forwarding the captured use case, tag and both callbacks. Each invoke calls
 * create to get a fresh copy tied to the given continuation, then runs its body synchronously and
 * returns Unit.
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

public final class ProfileFlowLauncher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CommentLikeUseCase launcher;
    public final String tag;
    public final Function1 onError;
    public final Function0 onSuccess;

    public ProfileFlowLauncher(CommentLikeUseCase commentLikeUseCase, String str, Function1 function1, Function0 zeroArgFunction, Continuation continuation2) {
        super(2, continuation2);
        this.launcher = commentLikeUseCase;
        this.tag = str;
        this.onError = function1;
        this.onSuccess = zeroArgFunction;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // The collector argument is not stored; the copy only carries the captured use case, tag
        // and callbacks.
        return new ProfileFlowLauncher(this.launcher, this.tag, this.onError, this.onSuccess, continuation2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The cast requires a FlowCollector2 first argument; anything else throws
        // ClassCastException before the toggle runs.
        ProfileFlowLauncher launcherAction = (ProfileFlowLauncher) create((FlowCollector2) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body's result is dropped, so callers always receive Unit.
        launcherAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScreenComposables.throwIfFailure(obj);
        // Passes true, where the otherwise identical ProfileFlowLauncherQuiet passes false.
        CommentLikeUseCase.toggleLikeInCommentState(this.launcher, this.tag, true, this.onError, this.onSuccess);
        return Unit.INSTANCE;
    }
}
