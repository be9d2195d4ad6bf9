/*
 * Ignores the FlowCollector it is given and calls MediaActionViewModel.downloadEpisode with the
 * captured view model and Episode. Each run uses the same captured pair, because create copies
 * nothing from its first argument. The body emits nothing and returns Unit without suspending.
 */
package app.episode;

import app.home.model2.Episode;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

public final class UpdateHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Episode $episode;
    public final MediaActionViewModel this$0;

    public UpdateHandler(MediaActionViewModel mediaActionViewModel, Episode episode, Continuation continuation) {
        super(2, continuation);
        this.this$0 = mediaActionViewModel;
        this.$episode = episode;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UpdateHandler(this.this$0, this.$episode, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A non-FlowCollector first argument fails this cast before any download starts.
        return ((UpdateHandler) create((FlowCollector) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        // The view model is passed explicitly to the static downloadEpisode; its exceptions escape
        // the block.
        MediaActionViewModel.downloadEpisode(this.this$0, this.$episode);
        return Unit.INSTANCE;
    }
}
