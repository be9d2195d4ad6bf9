/*
 * Suspend lambda that calls requestFocus on the captured FocusRequester when it runs. create
 * copies it for a new continuation, and invoke runs that copy's body once and returns Unit.
 */
package app.ui.compose4;

import kotlinx.coroutines.CoroutineScope;

public final class RefreshCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final androidx.compose.ui.focus.FocusRequester controller;

    public RefreshCoroutine(androidx.compose.ui.focus.FocusRequester controller, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.controller = controller;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new RefreshCoroutine(this.controller, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RefreshCoroutine coroutine = (RefreshCoroutine) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure delivered as the resume result is rethrown, so focus is then not requested.
        kotlin.ResultKt.throwOnFailure(obj);
        // The body has no suspension point, so it finishes inside the single invokeSuspend call
        // that invoke makes.
        this.controller.requestFocus();
        return kotlin.Unit.INSTANCE;
    }
}
