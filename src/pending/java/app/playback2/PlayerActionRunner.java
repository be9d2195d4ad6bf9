/*
 * Zero-argument action whose behaviour is picked by kind, acting on a captured MutableState and
 * MiniPlayerDialogFragment. Kind 0 sets HiddenState and applies a reducer to the queue view model.
 * Kind 1 launches a flow for podcast episodes, and kind 2 posts a comment. Kind 3 tracks an
 * open_sound_settings event, kind 4 opens a show page, and kind 5 and the default open comments.
 * Every branch returns Unit, and the second constructor always selects kind 4.
 */
package app.playback2;

import analytics2.AnalyticsEvent;
import analytics2.EventSource;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.ViewModelKt;
import app.analytics.AnalyticsTracker;
import app.callbacks.ViewModelCallback;
import app.episode.EpisodeCommentsViewModel;
import app.home.model2.Episode;
import app.home.model2.PodcastEpisode;
import app.json.UserProfile;
import app.playlist2.PlaylistAnalytics;
import app.ui.compose4.HiddenState;
import java.util.Map;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class PlayerActionRunner implements Function0 {
    public final int kind;
    public final MutableState state;
    public final MiniPlayerDialogFragment viewModel;

    public PlayerActionRunner(MiniPlayerDialogFragment viewModel, MutableState state, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.state = state;
    }

    /**
     * Fixes kind at 4, so instances built this way always take the show-page branch in invoke.
     */
    public PlayerActionRunner(MutableState state, MiniPlayerDialogFragment viewModel) {
        this.kind = 4;
        this.state = state;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        // Used only by kind 3 as a subscriber flag: 1 for a subscribed profile, 0 otherwise.
        int i = 0;
        Unit zero = Unit.INSTANCE;
        MutableState mutableState = state;
        MiniPlayerDialogFragment viewModel = this.viewModel;
        // Any kind other than 0 through 5 falls to default, which opens comments with true, while
        // kind 5 passes false.
        switch (this.kind) {
            case 0:
                // The state is written before the queue view model is given StateReducer 7.
                mutableState.setValue(HiddenState.INSTANCE);
                ((EpisodeCommentsViewModel) viewModel.queueViewModel.getValue()).updateStateQuietly(new app.episode.StateReducer(7));
                return zero;
            case 1:
                // Only PodcastEpisode media goes on; anything else, including null, leaves the
                // state untouched and does nothing.
                if (((FullPlayerUIState) viewModel.getHomeViewModel().currentState()).getPlayableMedia() instanceof PodcastEpisode) {
                    mutableState.setValue(Boolean.FALSE);
                    PlayerViewModel playerViewModel = viewModel.getHomeViewModel();
                    Episode currentEpisode = ((FullPlayerUIState) playerViewModel.currentState()).getPlayableMedia();
                    // The media is read again after the state is set to false; if it is null at
                    // this point, the flag stays false but no flow is launched.
                    if (currentEpisode != null) {
                        ViewModelCallback callback = new ViewModelCallback(24, playerViewModel, currentEpisode);
                        Flow flow = (Flow) playerViewModel.flowProvider.invoke();
                        FlowCallbackAction action = new FlowCallbackAction(playerViewModel, callback, null);
                        // The flow from flowProvider is paired with FlowCallbackAction through
                        // Pd.f0_2 and launched in the view model's scope, so it is cancelled when
                        // that scope ends.
                        FlowKt.launchIn(new Pd.f0_2(flow, action, 1), ViewModelKt.getViewModelScope(playerViewModel));
                    }
                }
                return zero;
            case 2:
                ((EpisodeCommentsViewModel) viewModel.queueViewModel.getValue()).postComment(((FullPlayerUIState) mutableState.getValue()).getPlayableMedia());
                return zero;
            case 3:
                mutableState.setValue(true);
                PlayerViewModel homeViewModel = viewModel.getHomeViewModel();
                Episode episode = ((FullPlayerUIState) homeViewModel.currentState()).getPlayableMedia();
                UserProfile userProfile = ((FullPlayerUIState) homeViewModel.currentState()).getMyProfile();
                // A missing profile counts as non-subscriber, so a null profile yields
                // subscription_status non_subscriber.
                if (userProfile != null && userProfile.isSubscribed()) {
                    i = 1;
                }
                PlaylistAnalytics playlistAnalytics = homeViewModel.getPlaylistAnalytics();
                playlistAnalytics.getClass();
                String string = i != 0 ? "subscriber" : "non_subscriber";
                Map attributesOf = PlaylistAnalytics.Companion.attributesOf(episode);
                // MapsKt.plus returns a new map, leaving attributesOf's map unchanged; an existing
                // subscription_status key would take the new value.
                Map plus = MapsKt.plus(attributesOf, new Pair("subscription_status", string));
                AnalyticsEvent analyticsEvent = new AnalyticsEvent("open_sound_settings", plus, EventSource.CURRENT);
                ((AnalyticsTracker) playlistAnalytics.getAnalytics().getTracker()).track(analyticsEvent);
                return zero;
            case 4:
                Episode episode2 = ((FullPlayerUIState) mutableState.getValue()).getPlayableMedia();
                // A null episode or a null podcast slug ends the action without opening any page.
                if (episode2 == null) {
                    return zero;
                }
                String podcastSlug = episode2.getPodcastSlug();
                if (podcastSlug == null) {
                    return zero;
                }
                MiniPlayerDialogFragment.openShowPage(viewModel, podcastSlug);
                return zero;
            case 5:
                Episode episode3 = ((FullPlayerUIState) mutableState.getValue()).getPlayableMedia();
                ((EpisodeCommentsViewModel) viewModel.queueViewModel.getValue()).onCommentClicked(episode3, false);
                return zero;
            default:
                ((EpisodeCommentsViewModel) viewModel.queueViewModel.getValue()).onCommentClicked(((FullPlayerUIState) mutableState.getValue()).getPlayableMedia(), true);
                return zero;
        }
    }
}
