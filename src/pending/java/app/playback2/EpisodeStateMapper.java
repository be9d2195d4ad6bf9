/*
 * State-transform function that rewrites a UI state from a PlayingEpisodeUpdate, with the variant
 * choosing the state type. Variant 0 replaces a LitePlaylistResponseSerializer with a new one
 * holding the update's playable media; any other variant copies a UserQueueUIState with that media
 * and the update's isPlaying flag.
 */
package app.playback2;

import app.home.model2.Episode;
import app.player3.PlayingEpisodeUpdate;
import kotlin.jvm.functions.Function1;

public final class EpisodeStateMapper implements Function1 {
    public final int variant;
    public final PlayingEpisodeUpdate playingUpdate;

    public EpisodeStateMapper(PlayingEpisodeUpdate playingEpisodeUpdate, int i) {
        this.variant = i;
        this.playingUpdate = playingEpisodeUpdate;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                LitePlaylistResponseSerializer episodeUpdate = (LitePlaylistResponseSerializer) obj;
                Episode playableMedia = this.playingUpdate.playableMedia;
                // The old state is only null-checked here; none of its values carry into the
                // result.
                episodeUpdate.getClass();
                return new LitePlaylistResponseSerializer(playableMedia);
            default:
                UserQueueUIState queueState = (UserQueueUIState) obj;
                PlayingEpisodeUpdate episodeUpdate2 = this.playingUpdate;
                return UserQueueUIState.copy(queueState, null, episodeUpdate2.playableMedia, episodeUpdate2.isPlaying, null, 0L, null, 57);
        }
    }
}
