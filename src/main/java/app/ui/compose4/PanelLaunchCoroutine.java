/*
 * Suspend lambda that checks the captured CollapseRequest. When it asks for a collapse, the lambda
 * passes a new SnapToOffsetEffect, built from the Animatable and the target offset, to Md.E_2.y
 * together with the captured scope. create copies all the captured values for a new continuation.
 */
package app.ui.compose4;

import kotlinx.coroutines.CoroutineScope;

public final class PanelLaunchCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final CollapseRequest state;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final androidx.compose.animation.core.Animatable anchoredState;
    public final float targetOffset;

    public PanelLaunchCoroutine(CollapseRequest collapseRequest, kotlinx.coroutines.CoroutineScope scope, androidx.compose.animation.core.Animatable anchoredState, float f, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.state = collapseRequest;
        this.scope = scope;
        this.anchoredState = anchoredState;
        this.targetOffset = f;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new PanelLaunchCoroutine(this.state, this.scope, this.anchoredState, this.targetOffset, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke builds a fresh instance for the given continuation, runs its body directly and
        // returns Unit. The body has no suspension point.
        PanelLaunchCoroutine coroutine = (PanelLaunchCoroutine) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure delivered as the resume result is rethrown before any state is checked.
        kotlin.ResultKt.throwOnFailure(obj);
        CollapseRequest collapseRequest = this.state;
        // A null request, or one whose shouldCollapse is false, finishes without doing anything.
        if (collapseRequest != null && collapseRequest.shouldCollapse) {
            Md.E_2.y(this.scope, null, null, new SnapToOffsetEffect(this.anchoredState, this.targetOffset, null), 3);
        }
        return kotlin.Unit.INSTANCE;
    }
}
