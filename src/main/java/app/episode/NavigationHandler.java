/*
 * Watches TransitionResult values. When one is a CompletedResult, it sends a ShowPriraRa event
 * carrying the captured id through the MediaActionViewModel; other results are ignored. create
 * stores each result on a new instance, and invoke casts the first argument to TransitionResult
 * before running the body immediately.
 */
package app.episode;

import app.player3.CompletedResult;
import app.player3.TransitionResult;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class NavigationHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $id;
    public Object result;
    public final MediaActionViewModel this$0;

    public NavigationHandler(String str, MediaActionViewModel mediaActionViewModel, Continuation continuation) {
        super(2, continuation);
        this.$id = str;
        this.this$0 = mediaActionViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        NavigationHandler navigationHandler = new NavigationHandler(this.$id, this.this$0, continuation);
        navigationHandler.result = obj;
        return navigationHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((NavigationHandler) create((TransitionResult) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        // instanceof is false for null, so a null result sends nothing.
        if ((TransitionResult) this.result instanceof CompletedResult) {
            // The event carries the $id captured at construction, not anything taken from the
            // result.
            this.this$0.sendEvent(new ShowPriraRa(this.$id));
        }
        return Unit.INSTANCE;
    }
}
