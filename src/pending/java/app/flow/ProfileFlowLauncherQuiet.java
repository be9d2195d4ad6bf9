package app.flow;

import app.common.flow.FlowCollector2;
import app.common.functional.Function1;
import app.common.functional.Function2;
import app.common.functional.ZeroArgFunction;
import app.common.types.Unit;
import app.coroutine.context.Continuation2;
import coroutine.internal.SuspendLambda;
import app.playlist2.CommentLikeUseCase;
import app.ui.compose3.ScreenComposables;
import coroutine.intrinsics.CoroutineSingletons;

/**
 * Same shape as ProfileFlowLauncher but passes false to toggleLikeInCommentState. Change the
 * stored fields in both classes together.
 */
public final class ProfileFlowLauncherQuiet extends SuspendLambda implements Function2 {
    public final CommentLikeUseCase launcher;
    public final String tag;
    public final Function1 onError;
    public final ZeroArgFunction onSuccess;

    public ProfileFlowLauncherQuiet(CommentLikeUseCase commentLikeUseCase, String str, Function1 function1, ZeroArgFunction zeroArgFunction, Continuation2 continuation2) {
        super(2, continuation2);
        this.launcher = commentLikeUseCase;
        this.tag = str;
        this.onError = function1;
        this.onSuccess = zeroArgFunction;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new ProfileFlowLauncherQuiet(this.launcher, this.tag, this.onError, this.onSuccess, continuation2);
    }

    @Override // app.common.functional.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The collector argument is only cast, never used. Each collection runs on a fresh
        // instance from create.
        ProfileFlowLauncherQuiet launcherAction = (ProfileFlowLauncherQuiet) create((FlowCollector2) obj, (Continuation2) obj2);
        Unit unit = Unit.INSTANCE;
        launcherAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScreenComposables.throwIfFailure(obj);
        // The same launcher, tag and callbacks are reused on every collection, so repeated starts
        // repeat the call.
        CommentLikeUseCase.toggleLikeInCommentState(this.launcher, this.tag, false, this.onError, this.onSuccess);
        return Unit.INSTANCE;
    }
}
