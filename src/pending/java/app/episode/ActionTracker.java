/*
 * Runs after a menu action on an episode. It first picks a feedback string for the action and
 * shows it through onIndexChanged, then reports the action through onActionSent, and finally
 * records analytics. Both the feedback step and the analytics step walk the MenuItem2 subtypes
 * with instanceof chains, so a type added to one chain usually needs a matching branch in the
 * other. An unlisted type throws IllegalStateException before any feedback, reporting or analytics
 * happens. The incoming argument is ignored and the body never suspends.
 */
package app.episode;

import com.telberia.podcast.R;
import app.analytics.AnalyticsTracker;
import kotlin.NoWhenBranchMatchedException;
import analytics2.AnalyticsEvent;
import analytics2.AnalyticsEventType;
import analytics2.EventSource;
import app.feature.AudioBookScreenState;
import app.home.model2.Episode;
import app.playlist2.PlaylistAnalytics;
import app.podcast.ui.AddToQueueAction;
import app.episode.BookmarkAction;
import app.podcast.ui.ClipAction;
import app.podcast.ui.DividerAction;
import app.podcast.ui2.DownloadContextAction;
import app.podcast.ui2.MarkCompletedAction;
import app.podcast.ui.NoOpAction;
import app.podcast.ui2.PlayNextContextAction;
import app.podcast.ui2.MenuItem2;
import app.podcast.ui.QueueAction;
import app.podcast.ui.RemoveFromQueueAction;
import app.podcast.ui2.ShowAccessState;
import app.analytics2.AnalyticsHelper;
import kotlin.collections.MapsKt;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ActionTracker extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MenuItem2 $action;
    public final Episode $episode;
    public final MediaActionViewModel this$0;

    public ActionTracker(MediaActionViewModel mediaActionViewModel, MenuItem2 playerAction, Episode episode, Continuation continuation) {
        super(2, continuation);
        this.this$0 = mediaActionViewModel;
        this.$action = playerAction;
        this.$episode = episode;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ActionTracker(this.this$0, this.$action, this.$episode, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ActionTracker) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Stays null for actions that show no message; null skips onIndexChanged below.
        Integer stringRes;
        ResultKt.throwOnFailure($result);
        MenuItem2 playerAction = this.$action;
        if (playerAction instanceof DownloadContextAction) {
            DownloadContextAction downloadContextAction = (DownloadContextAction) playerAction;
            // The download text follows the status. isDownloading is checked first, so a status
            // that satisfies both checks gets R.string.downloading_audio_book. Otherwise a
            // downloaded status gives R.string.audiobook_downloaded, and anything else gives the
            // download prompt.
            stringRes = AudioBookScreenState.isDownloading(downloadContextAction.getDownloadStatus()) ? R.string.downloading_audio_book : AudioBookScreenState.isDownloaded(downloadContextAction.getDownloadStatus()) ? R.string.audiobook_downloaded : R.string.audio_book_details_download_audio_book;
        } else if ((playerAction instanceof DividerAction) || (playerAction instanceof ShowAccessState)) {
            // Dividers and access-state items produce no message.
            stringRes = null;
        } else if (playerAction instanceof PlayNextContextAction) {
            stringRes = R.string.play_next;
        } else if (playerAction instanceof AddToQueueAction) {
            stringRes = R.string.added_to_up_next;
        } else if (playerAction instanceof MarkCompletedAction) {
            stringRes = R.string.mark_as_played_sucess;
        } else if (playerAction instanceof RemoveFromQueueAction) {
            stringRes = R.string.removed_from_up_next;
        } else if (playerAction instanceof ClipAction) {
            // The clip text toggles on isBookmarked: true gives R.string.view_clip, false gives
            // R.string.create_clip.
            stringRes = ((ClipAction) playerAction).isBookmarked ? R.string.view_clip : R.string.create_clip;
        } else if (playerAction instanceof NoOpAction) {
            stringRes = null;
        } else if (playerAction instanceof BookmarkAction) {
            // The bookmark text reflects the current flag: a bookmarked item offers
            // R.string.bookmark_remove.
            stringRes = ((BookmarkAction) playerAction).isBookmarked ? R.string.bookmark_remove : R.string.bookmark;
        } else if (playerAction instanceof QueueAction) {
            QueueAction queueAction = (QueueAction) playerAction;
            // Trace: isQueued true gives removed_from_up_next whatever isEnabled is. isQueued
            // false with isEnabled true gives play_next, and both false give added_to_up_next.
            stringRes = queueAction.isQueued ? R.string.removed_from_up_next : queueAction.isEnabled ? R.string.play_next : R.string.added_to_up_next;
        } else {
            // Reached for any subtype not listed above, before onIndexChanged, onActionSent or
            // analytics run.
            throw new IllegalStateException("Unhandled Action message");
        }
        if (stringRes != null) {
            this.this$0.onIndexChanged(stringRes);
        }
        // Runs for every listed action, including those with no message, and always before
        // analytics.
        this.this$0.onActionSent(this.$episode, this.$action);
        PlaylistAnalytics playlistAnalytics = this.this$0.delegate.playlistAnalytics;
        Episode episode = this.$episode;
        MenuItem2 action = this.$action;
        // PlayNextContextAction is counted as "add_to_queue", the same as AddToQueueAction.
        if ((action instanceof AddToQueueAction) || (action instanceof PlayNextContextAction)) {
            playlistAnalytics.trackEvent("add_to_queue", episode);
        } else if (action instanceof RemoveFromQueueAction) {
            playlistAnalytics.trackEvent("remove_from_queue", episode);
        } else if (action instanceof QueueAction) {
            // The event follows isQueued only: true records "remove_from_queue", false records
            // "add_to_queue". isEnabled, which changes the feedback text, plays no part here.
            if (((QueueAction) action).isQueued) {
                playlistAnalytics.trackEvent("remove_from_queue", episode);
            } else {
                playlistAnalytics.trackEvent("add_to_queue", episode);
            }
        } else {
            // Actions outside the queue group go to the tracker taken from the analytics object,
            // cast to AnalyticsTracker.
            AnalyticsTracker tracker = (AnalyticsTracker) playlistAnalytics.getAnalytics().getTracker();
            if (action instanceof ShowAccessState) {
                if (((ShowAccessState) action).isFavorite) {
                    // isFavorite true records "remove_from_favorites" and false records
                    // "add_to_favorites". The parameters are device_type "mobile" plus the
                    // episode's parameters, and MapsKt.plus lets an episode key override
                    // device_type.
                    tracker.track(new AnalyticsEvent("remove_from_favorites", MapsKt.plus(MapsKt.mapOf(new Pair("device_type", "mobile")), AnalyticsHelper.toAnalyticsParams(episode)), EventSource.CURRENT));
                } else {
                    tracker.track(new AnalyticsEvent("add_to_favorites", MapsKt.plus(MapsKt.mapOf(new Pair("device_type", "mobile")), AnalyticsHelper.toAnalyticsParams(episode)), EventSource.CURRENT));
                }
            } else if (action instanceof DownloadContextAction) {
                // isMusicRemoved true gives WithoutMusic, false gives WithMusic. The value is
                // stored under music_mode, which the episode parameters can override through plus.
                AnalyticsEventType analyticsEventType = episode.isMusicRemoved() ? AnalyticsEventType.WithoutMusic : AnalyticsEventType.WithMusic;
                tracker.track(new AnalyticsEvent("download", MapsKt.plus(MapsKt.mapOf(new Pair("music_mode", analyticsEventType.getValue())), AnalyticsHelper.toAnalyticsParams(episode)), EventSource.CURRENT));
            } else if (action instanceof MarkCompletedAction) {
                AnalyticsEventType analyticsEventType2 = episode.isMusicRemoved() ? AnalyticsEventType.WithoutMusic : AnalyticsEventType.WithMusic;
                // Unlike download and favorites, this event is built with null and 4 rather than
                // EventSource.CURRENT.
                tracker.track(new AnalyticsEvent("mark_as_played", MapsKt.plus(MapsKt.mapOf(new Pair("music_mode", analyticsEventType2.getValue())), AnalyticsHelper.toAnalyticsParams(episode)), null, 4));
            } else {
                if (action instanceof DividerAction) {
                    // Dividers return early with no analytics, just as they got no feedback string
                    // above.
                    return Unit.INSTANCE;
                }
                if (action instanceof ClipAction) {
                    if (((ClipAction) action).isBookmarked) {
                        // Both clip branches log "bookmark" with different parameters. A
                        // bookmarked clip sends clip_title from getName plus the exclusivity and
                        // clip type; an unbookmarked clip sends the episode's standard parameters.
                        tracker.track(new AnalyticsEvent("bookmark", MapsKt.mapOf(new Pair("clip_title", episode.getName()), new Pair("clip_exclusivity_type", AnalyticsHelper.exclusivityType(episode)), new Pair("clip_type", AnalyticsHelper.clipType(episode))), null, 4));
                    } else {
                        tracker.track(new AnalyticsEvent("bookmark", AnalyticsHelper.toAnalyticsParams(episode), null, 4));
                    }
                } else if (!(action instanceof NoOpAction) && !(action instanceof BookmarkAction)) {
                    throw new NoWhenBranchMatchedException();
                }
            }
        }
        return Unit.INSTANCE;
    }
}
