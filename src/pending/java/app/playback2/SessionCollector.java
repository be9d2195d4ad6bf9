/*
 * Maps each PlayingEpisodeUpdate it receives into a UserQueueViewModel's state. invoke builds a
 * new instance through create to hold the update. Its body wraps the update in an
 * EpisodeStateMapper and applies it with updateStateQuietly.
 */
package app.playback2;

import kotlin.jvm.functions.Function2;
import app.player3.PlayingEpisodeUpdate;
import app.ui.compose3.ScreenComposables;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SessionCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object value;
    public final UserQueueViewModel owner;

    public SessionCollector(UserQueueViewModel userQueueViewModel, Continuation continuation) {
        super(2, continuation);
        this.owner = userQueueViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SessionCollector sessionCollector = 
        new SessionCollector(this.owner, continuation);
        // The update is stored on the new instance only, and the owner is shared.
        sessionCollector.value = obj;
        return sessionCollector;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // A value of another type is rejected here with ClassCastException.
        return ((SessionCollector) create((PlayingEpisodeUpdate) obj,
                (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScreenComposables.throwIfFailure(obj);
        // The update is handed over whole, together with the constant 1, and this method reads
        // none of its fields.
        EpisodeStateMapper mapper = new EpisodeStateMapper((PlayingEpisodeUpdate) this.value, 1);
        this.owner.updateStateQuietly(mapper);
        return Unit.INSTANCE;
    }
}
