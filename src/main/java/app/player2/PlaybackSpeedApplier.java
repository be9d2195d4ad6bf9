/*
 * Coroutine body that pushes a stored float into PlayerStore through setVolume; invoke builds a
 * fresh copy bound to the given continuation, runs it straight through and returns Unit.
 */
package app.player2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class PlaybackSpeedApplier extends SuspendLambda implements Function2<Object, Object, Object> {
    public final float volume;
    public final PlayerStore store;

    public PlaybackSpeedApplier(PlayerStore playerStore, float f, Continuation continuation) {
        super(2, continuation);
        this.store = playerStore;
        this.volume = f;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new PlaybackSpeedApplier(this.store, this.volume, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is only cast, and create ignores it, so the copy carries just store
        // and volume.
        PlaybackSpeedApplier playbackSpeedApplier = (PlaybackSpeedApplier) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        playbackSpeedApplier.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine is resumed with a failure, so setVolume runs only on a
        // successful start.
        ResultKt.throwOnFailure(obj);
        this.store.setVolume(this.volume);
        return Unit.INSTANCE;
    }
}
