/*
 * Takes each Pair of numbers it receives and applies a DashedLineDrawer built from them to a
 * PlayerViewModel. It goes through updateStateInternal with false as the first argument. invoke
 * routes the pair through create onto a new instance, then runs that instance's body once.
 */
package app.playback2;

import kotlin.jvm.functions.Function2;
import app.ui.compose3.ScreenComposables;
import app.ui.compose4.DashedLineDrawer;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class PlaybackPositionCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object value;
    public final PlayerViewModel owner;

    public PlaybackPositionCollector(PlayerViewModel playerViewModel,
                                     Continuation continuation) {
        super(2, continuation);
        this.owner = playerViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PlaybackPositionCollector playbackPositionCollector = 
        new PlaybackPositionCollector(this.owner, continuation);
        playbackPositionCollector.value = obj;
        return playbackPositionCollector;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((PlaybackPositionCollector) create((Pair) obj, (Continuation) continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScreenComposables.throwIfFailure(obj);
        Pair playbackPositionCollector = (Pair) this.value;
        // The first component can be any Number and is read with longValue. Example: Integer 12000
        // becomes 12000L.
        long longValue = ((Number) playbackPositionCollector.getFirst()).longValue();
        // The second component is read with floatValue. Example: Double 0.5 becomes 0.5f, and a
        // non-Number component fails the cast with ClassCastException.
        float floatValue = ((Number) playbackPositionCollector.getSecond()).floatValue();
        // The drawer receives the long and the float in pair order, first then second.
        DashedLineDrawer drawer = new DashedLineDrawer(longValue, floatValue);
        this.owner.updateStateInternal(false, drawer);
        return Unit.INSTANCE;
    }
}
