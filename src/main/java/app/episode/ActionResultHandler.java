/*
 * Reacts to each PlayingEpisodeUpdate by passing the media id and playing flag to the
 * MediaActionViewModel. When the status is ERROR it also calls onIndexChanged with
 * R.string.playback_error. invoke builds a fresh instance through create, which stores the update
 * in result, then runs invokeSuspend on it. The body never suspends and returns Unit.
 */
package app.episode;

import com.telberia.podcast.R;
import app.player3.PlaybackStatus;
import app.player3.PlayingEpisodeUpdate;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ActionResultHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create; invokeSuspend casts it to PlayingEpisodeUpdate, so any other value fails
     * there with ClassCastException.
     */
    public Object result;
    public final MediaActionViewModel this$0;

    public ActionResultHandler(MediaActionViewModel mediaActionViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = mediaActionViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ActionResultHandler actionResultHandler = new ActionResultHandler(this.this$0, continuation);
        actionResultHandler.result = obj;
        return actionResultHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call gets its own instance, so separate updates never share the result field.
        return ((ActionResultHandler) create((PlayingEpisodeUpdate) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        PlayingEpisodeUpdate result = (PlayingEpisodeUpdate) this.result;
        // updateState runs for every update, error or not, before the status is checked.
        this.this$0.updateState(result.playableMedia.getId(), result.isPlaying);
        // Only ERROR triggers onIndexChanged; every other status just updates state.
        if (result.state == PlaybackStatus.ERROR) {
            this.this$0.onIndexChanged(R.string.playback_error);
        }
        return Unit.INSTANCE;
    }
}
