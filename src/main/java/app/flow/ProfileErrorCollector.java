/*
 * Error callback taking three arguments, of which only the second, a Throwable, is used. Each
 * invoke builds a fresh instance carrying the same captured values plus that Throwable, then runs
 * its body at once. The body passes the error to handler and then calls
 * CommentLikeUseCase.toggleLikeInCommentState with the tag, both callbacks and a flag that mode
 * picks: false for mode 0, true for any other mode.
 */
package app.flow;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.playlist2.CommentLikeUseCase;
import app.ui.compose3.ScreenComposables;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ProfileErrorCollector extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public Throwable error;
    /**
     * Picks the flag passed to toggleLikeInCommentState; every value except 0 takes the default
     * branch.
     */
    public final int mode;
    public final Function1 handler;
    public final CommentLikeUseCase launcher;
    public final String tag;
    public final Function1 onError;
    public final Function0 onSuccess;

    public ProfileErrorCollector(Function1 function1, CommentLikeUseCase commentLikeUseCase, String str, Function1 function12, Function0 zeroArgFunction, Continuation continuation2, int mode) {
        super(3, continuation2);
        this.mode = mode;
        this.handler = function1;
        this.launcher = commentLikeUseCase;
        this.tag = str;
        this.onError = function12;
        this.onSuccess = zeroArgFunction;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The first argument is ignored.
        Throwable th = (Throwable) obj2;
        Continuation continuation2 = (Continuation) obj3;
        switch (this.mode) {
            case 0: {
                // A new instance is built per call so the mutable error field of this one is never
                // overwritten by a later failure.
                ProfileErrorCollector collector = new ProfileErrorCollector(this.handler, this.launcher, this.tag, this.onError, this.onSuccess, continuation2, 0);
                collector.error = th;
                Unit unit = Unit.INSTANCE;
                // The body's return value is discarded; invoke always answers Unit.
                collector.invokeSuspend(unit);
                return unit;
            }
            default: {
                ProfileErrorCollector collector = new ProfileErrorCollector(this.handler, this.launcher, this.tag, this.onError, this.onSuccess, continuation2, 1);
                collector.error = th;
                Unit unit = Unit.INSTANCE;
                collector.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ScreenComposables.throwIfFailure(obj);
                // The handler sees the error before the like state is toggled, so it runs even if
                // the toggle call throws.
                this.handler.invoke(this.error);
                // Mode 0 passes false.
                CommentLikeUseCase.toggleLikeInCommentState(this.launcher, this.tag, false, this.onError, this.onSuccess);
                return unit;
            default:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ScreenComposables.throwIfFailure(obj);
                this.handler.invoke(this.error);
                // Any other mode passes true.
                CommentLikeUseCase.toggleLikeInCommentState(this.launcher, this.tag, true, this.onError, this.onSuccess);
                return unit;
        }
    }
}
