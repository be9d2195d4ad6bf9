/*
 * Coroutine body run with a Boolean that is unboxed and ignored. If the captured episode is
 * premium, it first stops playback on the view model. In every case it then calls
 * updateWithDelayedReset with true and two BookAuthorDataResponse values, built with 3 and 4. The
 * body never suspends and returns Unit.
 */
package app.playback2;

import app.home.model2.Episode;
import app.ui.compose3.ScreenComposables;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ConditionalRefreshAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Episode episode;

    public final PlayerViewModel this$0;

    public ConditionalRefreshAction(PlayerViewModel playerViewModel, Episode episode, Continuation continuation) {
        super(2, continuation);
        this.this$0 = playerViewModel;
        this.episode = episode;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ConditionalRefreshAction(this.this$0, this.episode, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ConditionalRefreshAction) create(((Boolean) obj).booleanValue(), (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScreenComposables.throwIfFailure(obj);
        boolean premium = this.episode.isPremium();
        PlayerViewModel playerViewModel = this.this$0;
        // The stop comes before the state update, so for a premium episode the update runs only
        // after playback has been told to stop; non-premium episodes go straight to the update.
        if (premium) {
            playerViewModel.stopPlayback();
        }
        playerViewModel.updateWithDelayedReset(true, new BookAuthorDataResponse(3), new BookAuthorDataResponse(4));
        return Unit.INSTANCE;
    }
}
