/*
 * Zero-argument callback that sends one action for the full player's current episode to the
 * fragment's home view model through processAction, as a pair of episode id and action. Variant 0
 * sends EpisodeAction.PLAY, variant 1 sends the episode's first download action if there is one,
 * and any other variant sends the episode's own playerState.
 */
package app.playback2;

import app.podcast.ui2.DownloadContextAction;
import app.podcast.ui2.EpisodeAction;
import app.podcast.ui2.EpisodeUIModel;
import app.ui.compose2.PodcastScreens;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import player.ui.FullPlayerUIModel;

public final class PlayerActionCallback implements Function0 {
    public final int variant;
    public final MiniPlayerDialogFragment fragment;
    public final FullPlayerUIModel uiModel;

    public PlayerActionCallback(MiniPlayerDialogFragment fragment, FullPlayerUIModel playerUIModel, int variant) {
        this.variant = variant;
        this.fragment = fragment;
        this.uiModel = playerUIModel;
    }

    /**
     * This shorter constructor fixes the variant at 1, the download case, and takes its arguments
     * in the opposite order.
     */
    public PlayerActionCallback(FullPlayerUIModel playerUIModel, MiniPlayerDialogFragment fragment) {
        this.variant = 1;
        this.uiModel = playerUIModel;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                EpisodeUIModel episode = this.uiModel.episode;
                this.fragment.getHomeViewModel().processAction(new Pair(episode.id, EpisodeAction.PLAY));
                return Unit.INSTANCE;
            case 1:
                FullPlayerUIModel episodeState = this.uiModel;
                DownloadContextAction findFirstDownload = PodcastScreens.findFirstDownload(episodeState.episode);
                // With no download action found, the callback does nothing and still returns Unit.
                if (findFirstDownload != null) {
                    this.fragment.getHomeViewModel().processAction(new Pair(episodeState.episode.id, findFirstDownload));
                }
                return Unit.INSTANCE;
            default:
                EpisodeUIModel currentEpisode = this.uiModel.episode;
                this.fragment.getHomeViewModel().processAction(new Pair(currentEpisode.id, currentEpisode.playerState));
                return Unit.INSTANCE;
        }
    }
}
