/*
 * Takes each Active value and applies it to the EpisodeDetailsViewModel state through
 * updateStateQuietly, wrapped in a CopyStateFunction with second argument 2. create stores the
 * value in result on a fresh instance, and invoke casts it to Active before running the body at
 * once. The body returns Unit without suspending.
 */
package app.episode;

import app.audio.details.CopyStateFunction;
import app.player3.Active;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class DialogStateHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object result;
    public final EpisodeDetailsViewModel viewModel;

    public DialogStateHandler(EpisodeDetailsViewModel episodeDetailsViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = episodeDetailsViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        DialogStateHandler dialogStateHandler = new DialogStateHandler(this.viewModel, continuation);
        dialogStateHandler.result = obj;
        return dialogStateHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DialogStateHandler) create((Active) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        // invoke has already cast the value to Active, so a non-Active value never reaches this
        // line.
        this.viewModel.updateStateQuietly(new CopyStateFunction((Active) this.result, 2));
        return Unit.INSTANCE;
    }
}
