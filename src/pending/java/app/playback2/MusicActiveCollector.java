/*
 * Copies each emitted Boolean into the player view model's state as a FlagStateUpdater built with
 * 21, applied through updateStateQuietly. The value is unboxed in invoke and again in create, so a
 * null emission fails with NullPointerException before any state changes. Each emission runs on a
 * fresh instance, and invoke returns Unit.
 */
package app.playback2;

import bridge.FlagStateUpdater;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class MusicActiveCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean active;
    public final PlayerViewModel viewModel;

    public MusicActiveCollector(PlayerViewModel playerViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = playerViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        MusicActiveCollector musicActiveCollector = new MusicActiveCollector(this.viewModel, continuation);
        // Stored as a primitive, so the new instance keeps no reference to the boxed value.
        musicActiveCollector.active = ((Boolean) obj).booleanValue();
        return musicActiveCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        boolean active = this.active;
        // No comparison with an earlier value is made, so both false and true produce an update.
        FlagStateUpdater updater = new FlagStateUpdater(active, 21);
        this.viewModel.updateStateQuietly(updater);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        MusicActiveCollector musicActiveCollector = (MusicActiveCollector) create(Boolean.valueOf(booleanValue), (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        musicActiveCollector.invokeSuspend(unit);
        return unit;
    }
}
