/*
 * Each invoke builds a fresh flow chain from the stat flow of the PlayerStore held in
 * mediaAdapter.target, and hands the stored context to Pd.H0_2.x.
 */
package app.player3;

import app.media.MediaAdapter;
import app.player2.FlowBranchCollector;
import app.player2.PlayerStore;
import kotlinx.coroutines.flow.Flow;

public final class PlayerStateFlowProvider extends com.bumptech.glide.d_2 {

    public final kotlin.coroutines.CoroutineContext context;

    public final MediaAdapter mediaAdapter;

    public PlayerStateFlowProvider(MediaAdapter mediaAdapter, kotlin.coroutines.CoroutineContext coroutineContext) {
        super();
        this.mediaAdapter = mediaAdapter;
        this.context = coroutineContext;
    }

    public Flow invoke() {
        // A target that is not a PlayerStore makes this cast throw ClassCastException.
        kotlinx.coroutines.flow.Flow statFlow = ((PlayerStore) mediaAdapter.target).getStatFlow();
        return Pd.H0_2.o(Pd.H0_2.x(PlayingEpisodeUpdates.h0_2(16, new FlowBranchCollector(statFlow, 6), this), context));
    }
}
