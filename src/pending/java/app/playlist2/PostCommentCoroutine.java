/*
 * Posts the comment typed in the comments dialog. It reports a post_comment analytics event and
 * adds a local PlaylistComment to state when the user's profile is known. It then passes the
 * comment store's result and an AppRatingCoroutine prototype on together with ioDispatcher, and
 * finally applies StateReducer(15). create only carries the view model and playlist name over, and
 * the Unit argument is ignored.
 */
package app.playlist2;

import analytics2.AnalyticsEvent;
import androidx.fragment.app.D0;
import app.analytics.AnalyticsTracker;
import app.bridge.ErrorLoggingContinuation;
import app.json.UserProfile;
import app.main.DispatchingLambda;
import app.main.StateReducer;
import app.playlist.PlaylistComment;
import app.ui.compose3.ScreenComposables;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PostCommentCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CommentsDialogViewModel viewModel;
    public final String playlistName;

    public PostCommentCoroutine(CommentsDialogViewModel commentsDialogViewModel, String playlistName, Continuation continuation) {
        super(2, continuation);
        this.viewModel = commentsDialogViewModel;
        this.playlistName = playlistName;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new PostCommentCoroutine(this.viewModel, this.playlistName, continuation);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((PostCommentCoroutine) create((Unit) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScreenComposables.throwIfFailure(result);
        androidx.compose.ui.text.input.TextFieldValue comment = ((PlaylistCommentsUIState) this.viewModel.currentState()).comment;
        PlaybackController playbackController = this.viewModel.shareLinks;
        String playlistName = this.playlistName;
        playbackController.getClass();
        // comment_content carries the TextFieldValue object itself, whereas the PlaylistComment
        // below takes the String reached through comment.a.a.
        Pair[] pairs = {new Pair("playlist_name", playlistName), new Pair("comment_content", comment), new Pair("event_source", "comments_section")};
        ((AnalyticsTracker) playbackController.services.analyticsTracker).track(new AnalyticsEvent("post_comment", od.z_2.r0(pairs), null, 4));
        String str = ((PlaylistCommentsUIState) this.viewModel.currentState()).comment.a.a;
        UserProfile userProfile = ((PlaylistCommentsUIState) this.viewModel.currentState()).myProfile;
        // Without a profile no local comment is added, but the analytics event, the store call and
        // StateReducer(15) still run.
        if (userProfile != null) {
            // The id is built by D0.k from the current time and a fixed prefix; isShareToTimeline
            // is read from state before DispatchingLambda changes it.
            PlaylistComment playlistComment = new PlaylistComment(D0.k(System.currentTimeMillis(), "random_id_"), userProfile, "", str, 0, false, null, ((PlaylistCommentsUIState) this.viewModel.currentState()).isShareToTimeline);
            this.viewModel.updateStateSilently(new DispatchingLambda(4, playlistComment, this.viewModel));
        }
        // AppRatingCoroutine is built with a null continuation as a prototype; its create makes
        // the instances that log canShowAppRating and may apply StateReducer(21).
        Pd.H0_2.z(new Pd.J_2(new Pd.f0_2(this.viewModel.commentStore.invoke(), new AppRatingCoroutine(this.viewModel, null), 1), new ErrorLoggingContinuation(3, 1, null)), Md.E_2.c(this.viewModel.ioDispatcher));
        // Applied last, after the comment text, profile and share flag were read from the earlier
        // state.
        this.viewModel.updateStateInternal(false, new StateReducer(15));
        return Unit.INSTANCE;
    }
}
