/*
 * Coroutine body that mirrors the player's remaining sleep time, in whole minutes, onto the
 * store's current episode. Each invoke builds a fresh instance and runs it straight through. The
 * incoming number is only converted and passed to create, which ignores it, so the minutes always
 * come from the player.
 */
package app.player2;

import app.home.model2.Episode;
import app.playback.PlaybackServiceImpl;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SleepTimerMinutesUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PlayerStore store;

    public SleepTimerMinutesUpdater(PlayerStore playerStore, Continuation continuation) {
        super(2, continuation);
        this.store = playerStore;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new SleepTimerMinutesUpdater(this.store, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int iIntValue = ((Number) obj).intValue();
        SleepTimerMinutesUpdater sleepTimerMinutesUpdater = (SleepTimerMinutesUpdater) create(Integer.valueOf(iIntValue), (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        sleepTimerMinutesUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The player must be a PlaybackServiceImpl or this cast fails; a negative remaining time
        // is clamped to zero before dividing.
        long remainingSleepMillis = ((PlaybackServiceImpl) this.store.getPlayer()).getRemainingSleepMillis();
        if (remainingSleepMillis < 0) {
            remainingSleepMillis = 0;
        }
        // Whole minutes left, or null when less than one minute remains
        Long l = new Long(remainingSleepMillis / 60000);
        // The division by 60000 rounds down: 150000 ms gives 2 minutes, while 59999 ms gives 0 and
        // leaves the episode untouched.
        if (l.longValue() <= 0) {
            l = null;
        }
        Integer num = l != null ? new Integer((int) l.longValue()) : null;
        if (num != null) {
            PlayerStore playerStore = this.store;
            int iIntValue = num.intValue();
            Episode episode = playerStore.currentEpisode;
            // Writes only when the minutes differ from the episode's current sleepTimerMinutes;
            // with no current episode the comparison is unequal, but the assignment keeps
            // currentEpisode null.
            if (!num.equals(episode != null ? new Integer(episode.getSleepTimerMinutes()) : null)) {
                Episode episode2 = playerStore.currentEpisode;
                // currentEpisode is reassigned to whatever j.S returns when given the old episode
                // and the new minute count.
                playerStore.currentEpisode = episode2 != null ? androidx.core.widget.j.S(episode2, null, false, null, false, iIntValue, false, false, null, null, false, null, false, -262145, 31) : null;
            }
        }
        return Unit.INSTANCE;
    }
}
