/*
 * Invoked with PlaybackUpdate values but never reads them. Instead it checks the captured
 * MenuItem2, and when $state.isActive() returns false it calls startObserving on the
 * MediaActionViewModel. create copies only the captured state and view model, so each run decides
 * from isActive alone.
 */
package app.episode;

import app.playback.PlaybackUpdate;
import app.podcast.ui2.MenuItem2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PlaybackStateHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MenuItem2 $state;
    public final MediaActionViewModel this$0;

    public PlaybackStateHandler(MenuItem2 state, MediaActionViewModel mediaActionViewModel, Continuation continuation) {
        super(2, continuation);
        this.$state = state;
        this.this$0 = mediaActionViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PlaybackStateHandler(this.$state, this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PlaybackStateHandler) create((PlaybackUpdate) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        // An active item leaves the view model unchanged; the update serves only as the trigger
        // for this check.
        if (!this.$state.isActive()) {
            this.this$0.startObserving();
        }
        return Unit.INSTANCE;
    }
}
