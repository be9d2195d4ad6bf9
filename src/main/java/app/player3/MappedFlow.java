/*
 * Wraps an upstream Flow so that each collect call routes its items through a fresh
 * GuardedCollector built from the caller's collector, the stored episode and a code picked by
 * mode. The upstream is collected directly into that wrapper, and the outcome is reduced to either
 * the suspension marker or Unit.
 */
package app.player3;

import app.home.model2.Episode;
import app.playback.GuardedCollector;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class MappedFlow implements Flow {

    // Selects the mode handed to the wrapping collector.
    public final int mode;

    public final Flow upstream;

    public final Episode episode;

    public MappedFlow(Flow flow, Episode episode, int mode) {
        this.mode = mode;
        this.upstream = flow;
        this.episode = episode;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        // Codes: mode 0 gives 1, mode 1 gives 2, and any other mode, such as 7 or -1, falls to
        // default and gives 3.
        switch (mode) {
            case 0: {
                GuardedCollector observer = new GuardedCollector(collector, this.episode, 1);
                Object collectSafely = this.upstream.collect(observer, continuation);
                // COROUTINE_SUSPENDED goes back unchanged so the caller suspends; any other
                // completion value is replaced with Unit.
                return collectSafely == CoroutineSingletons.COROUTINE_SUSPENDED ? collectSafely : Unit.INSTANCE;
            }
            case 1: {
                GuardedCollector observer = new GuardedCollector(collector, this.episode, 2);
                Object collectSafely = this.upstream.collect(observer, continuation);
                return collectSafely == CoroutineSingletons.COROUTINE_SUSPENDED ? collectSafely : Unit.INSTANCE;
            }

            default: {
                GuardedCollector observer = new GuardedCollector(collector, this.episode, 3);
                Object collectSafely = this.upstream.collect(observer, continuation);
                return collectSafely == CoroutineSingletons.COROUTINE_SUSPENDED ? collectSafely : Unit.INSTANCE;
            }
        }
    }
}
