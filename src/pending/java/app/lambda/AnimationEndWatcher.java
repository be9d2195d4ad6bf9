/*
 * Suspending block that checks whether an animated value is exactly 1.0. If it is, the block sets
 * a finished flag state to true and then calls a completion callback; any other value, such as
 * 0.999, changes nothing. invoke builds a fresh copy through create and runs its body at once with
 * Unit. The body never suspends, so invoke returns Unit directly. The flag is written before the
 * callback runs, so the callback already sees it as true.
 */
package app.lambda;

import app.animation.AnimatedValue;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import app.result.ResultChecks;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class AnimationEndWatcher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 onFinished;
    public final AnimatedValue animatedValue;
    public final MutableState finishedState;

    public AnimationEndWatcher(Function0 onFinished, AnimatedValue animatedValue, MutableState finishedState, Continuation completion) {
        super(2, completion);
        this.onFinished = onFinished;
        this.animatedValue = animatedValue;
        this.finishedState = finishedState;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        AnimatedValue animatedValue = this.animatedValue;
        MutableState finishedState = this.finishedState;
        return new AnimationEndWatcher(onFinished, animatedValue, finishedState, completion);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        AnimationEndWatcher watcher = (AnimationEndWatcher) create(o, (Continuation) o1);
        Unit unit = Unit.INSTANCE;
        watcher.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resume value carries a failure, before any state is read or written.
        ResultChecks.throwOnFailure(result);
        // the animation has reached its end value
        if (((Number) this.animatedValue.getValue()).floatValue() == 1.0F) {
            Boolean finished = Boolean.TRUE;
            finishedState.setValue(finished);
            onFinished.invoke();
        }
        return Unit.INSTANCE;
    }
}
