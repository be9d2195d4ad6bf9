/*
 * Startup step that identifies itself by a fixed string id and returns a new DispatchingFlow over
 * Unit, built with the argument 13, each time it is run.
 */
package app.startup;

import app.actions.DispatchingFlow;

import kotlin.Unit;

public final class AutoRemoveOnBoardingEpisodeFromQueueInitializable extends com.bumptech.glide.d_2 implements Initializable {

    @Override
    public final String id() {
        return "AutoRemoveOnBoardingEpisodeFromQueue";
    }

    @Override
    public final kotlinx.coroutines.flow.Flow invoke() {
        Unit unit = Unit.INSTANCE;
        return new DispatchingFlow(unit, 13);
    }
}
