/*
 * Suspend lambda run in a CoroutineScope that reports whether the player behind a PlaybackReloader
 * is buffering or ready. It reaches the PlayerStore by casting getPlayer() to MediaAdapter and
 * that adapter's target to PlayerStore, and invoke returns the resulting Boolean rather than Unit.
 */
package app.autoreload;

import app.player2.PlayerStore;
import app.media.MediaAdapter;
import playback.PlaybackReloader;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.ui.compose3.ScreenComposables;

public final class ProfileLoadLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PlaybackReloader channel;

    public ProfileLoadLambda(PlaybackReloader playbackReloader, Continuation continuation) {
        super(2, continuation);
        this.channel = playbackReloader;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is not kept; each copy carries only the reloader.
        return new ProfileLoadLambda(this.channel, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ProfileLoadLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ScreenComposables.throwIfFailure(obj);
        // Either cast throws ClassCastException if the player or its target has another type.
        return Boolean.valueOf(((PlayerStore) ((MediaAdapter) this.channel.getPlayer()).target).isBufferingOrReady());
    }
}
