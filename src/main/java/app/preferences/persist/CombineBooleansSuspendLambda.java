/*
 * Turns three boolean inputs into one DownloadSettings value through a four-argument suspend
 * function. invoke unboxes the inputs into the fields of a fresh instance and runs that instance's
 * invokeSuspend at once, which builds the result without suspending.
 */
package app.preferences.persist;

import app.feed.flow.DownloadSettings;
import app.ui.compose3.ScreenComposables;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

// Combines three boolean settings into one DownloadSettings value.
public final class CombineBooleansSuspendLambda extends SuspendLambda implements kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    /**
     * Set only by invoke on the fresh instance, and passed first to the DownloadSettings
     * constructor; second and third follow in the same order.
     */
    public boolean first;
    public boolean second;
    public boolean third;

    public CombineBooleansSuspendLambda(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object first, Object second, Object third, Object continuation) {
        // Each argument must be a non-null Boolean, or the cast or the unboxing throws before any
        // instance is made.
        boolean firstValue = ((Boolean) first).booleanValue();
        boolean secondValue = ((Boolean) second).booleanValue();
        boolean thirdValue = ((Boolean) third).booleanValue();
        // A new instance per call keeps one call's three fields from being overwritten by another
        // call's values.
        CombineBooleansSuspendLambda combineBooleansSuspendLambda = new CombineBooleansSuspendLambda(4, (Continuation) continuation);
        combineBooleansSuspendLambda.first = firstValue;
        combineBooleansSuspendLambda.second = secondValue;
        combineBooleansSuspendLambda.third = thirdValue;
        return combineBooleansSuspendLambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScreenComposables.throwIfFailure(obj);
        return new DownloadSettings(this.first, this.second, this.third);
    }
}
