package androidx.core.widget;

import android.util.Log;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Library members of this R8-merged holder: Y = kotlin.enums.enumEntries(values()) (what Kotlin enums compiled to Java
 * call for `entries`), X = Mixpanel's MPLog.e(tag, message, throwable), logged through android.util.Log (the Mixpanel
 * SDK is not in the build), x0 = MPLog.w(tag, message). App member: U = the multipart form part of a feedback image
 * (FeedbackApi.uploadFeedbackImage's @Part supportAttachment). Its other members are app episode helpers and composables.
 */
public final class j {
    /** m = IntSize(width, height), packed (width in the high 32 bits). */
    public static long m(int width, int height) {
        return (((long) width) << 32) | (height & 0xffffffffL);
    }

    private j() {}

    /** b0 = the content type of a playable item (audiobook, audio article, else episode); see HistoryKinds.b0. */
    public static app.home.model2.ContentType b0(app.home.model2.Episode episode) {
        return app.player3.HistoryKinds.b0(episode);
    }

    /** b0 of the full player's shown episode: its media's content type. */
    public static app.home.model2.ContentType b0(app.playback2.PlayerEpisode episode) {
        return b0(episode.getMedia());
    }

    public static <E extends Enum<E>> EnumEntries<E> Y(E[] values) {
        return EnumEntriesKt.enumEntries(values);
    }

    public static void X(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }

    public static void x0(String tag, String message) {
        Log.w(tag, message);
    }

    /** U: the feedback image file as the multipart part "support_attachment" (file name and body). */
    public static MultipartBody.Part U(String fileName, RequestBody body) {
        return MultipartBody.Part.createFormData("support_attachment", fileName, body);
    }

    /** B: the sign-in home screen's language switch (see LanguageToggleButton); a tap runs onClick. */
    public static void B(kotlin.jvm.functions.Function0<?> onClick, androidx.compose.runtime.Composer composer, int changed) {
        LanguageToggleButton.show((kotlin.jvm.functions.Function0<Object>) onClick, composer, changed);
    }

    /** g: the PriraRa prompt dialog (see PriraRaDialog): the prompt state, wait / play-now / support / close / dismiss. */
    public static void g(Object prompt, Object onWait, Object onPlayWithout, Object onSupport, Object onClose, Object onDismiss,
                         androidx.compose.runtime.Composer composer, int changed) {
        PriraRaDialog.show(prompt, onWait, onPlayWithout, onSupport, onClose, onDismiss, composer, changed);
    }

    /** C: a screen container: the content over a background color (see ColoredContainer). */
    public static void C(androidx.compose.ui.Modifier modifier, long backgroundColor, d0.a_2 content,
                         androidx.compose.runtime.Composer composer, int changed, int defaults) {
        ColoredContainer.INSTANCE.show(modifier, backgroundColor, content, composer, changed, defaults);
    }

    /** e: a confirmation dialog (message, OK / Cancel; see ConfirmDialog); the Boolean and the trailing Int are defaulted options. */
    public static void e(kotlin.jvm.functions.Function0<?> onDismiss, kotlin.jvm.functions.Function0<?> onConfirm,
            boolean dismissOnClickOutside, int messageRes, int titleRes, int iconRes, boolean destructive,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        ConfirmDialog.show(onDismiss, onConfirm, messageRes, titleRes, composer);
    }

    /** a0: the number of a chapter in its episode's chapter list (its position; -1 when it has none). */
    public static int a0(app.home.model2.Chapter chapter) {
        Integer position = chapter.getPosition();
        return position != null ? position : -1;
    }

    /** g0: whether the media is partially available (premium from its exclusive start time on, free before). */
    public static boolean g0(app.home.model2.Episode media) {
        return media.getAttachment() instanceof app.home.model2.PartialAvailability;
    }

    /**
     * t0: the labels of an item's categories (an episode row's chips), in order; a label whose name contains
     * {@code query} (ignoring case) is highlighted. The row mappers pass 0f for {@code minWidth} (no minimum) and
     * null for {@code query} and {@code style} (nothing highlighted, default style).
     */
    public static java.util.ArrayList<episode.ui.HighlightedText> t0(java.util.List<app.home.model2.Category> categories,
                                                                     float minWidth, String query, Object style) {
        java.util.ArrayList<episode.ui.HighlightedText> labels = new java.util.ArrayList<>(categories.size());
        for (app.home.model2.Category category : categories) {
            String name = category.getName();
            boolean highlighted = query != null && !query.isEmpty()
                    && name.toLowerCase(java.util.Locale.ROOT).contains(query.toLowerCase(java.util.Locale.ROOT));
            labels.add(new episode.ui.HighlightedText(name, highlighted));
        }
        return labels;
    }

    /** f0: whether the media is free to use without a subscription (not premium content). */
    public static boolean f0(app.home.model2.Episode media) {
        return !media.getPremium();
    }

    /**
     * Q: whether media of this premium type is available to play: free media (no type) and partially
     * available media are, exclusive and early-access media are not.
     */
    public static boolean Q(app.home.model2.PremiumType availability) {
        return !(availability instanceof app.home.model2.ExclusiveAvailability)
            && !(availability instanceof app.home.model2.EarlyAccessAvailability);
    }

    /**
     * S: the media's copy with some of its fields replaced (MediaContentData.copy through R8's
     * defaults masks: a clear bit of mask1 / mask2 marks a given value). Given values: bookmarked
     * (bit 11), chapters (14), startOffset (18), completed (19), downloadStatus (21),
     * audioLinkWithMusicRemoved (27), withoutMusic (28), favorite (mask2 bit 1), available (mask2
     * bit 4). The other value slots (1, 4 the queued flag, 7 the archived flag) have no field in
     * this build's media and are not kept. Media of any other kind is returned as it is.
     */
    @SuppressWarnings("unchecked")
    public static app.home.model2.Episode S(app.home.model2.Episode media, Object unused1, boolean bookmarked,
            java.util.List chapters, boolean queued, int startOffset, boolean completed, boolean archived,
            Object downloadStatus, String audioLinkWithMusicRemoved, boolean withoutMusic, Boolean favorite,
            boolean available, int mask1, int mask2) {
        if (!(media instanceof app.home.model2.MediaContentData)) {
            return media;
        }
        app.home.model2.MediaContentData m = (app.home.model2.MediaContentData) media;
        return m.copy(m.getId(), m.getName(), m.getImage(), m.getDescription(), m.getType(), m.getAudioLink(),
            m.getCoverLink(), m.getPlayableLink(), m.getDuration(), m.getCreatedAt(), m.getLastListenedAt(),
            (mask1 & (1 << 11)) == 0 ? bookmarked : m.getBookmarked(),
            m.getSectionTitle(), m.getPosition(),
            (mask1 & (1 << 14)) == 0 && chapters != null ? chapters : m.getChapters(),
            m.getChannelName(), m.getBadge(),
            (mask1 & (1 << 19)) == 0 ? completed : m.getCompleted(),
            (mask1 & (1 << 18)) == 0 ? startOffset : m.getStartOffset(),
            m.getPremium(), m.getDownloadable(),
            (mask1 & (1 << 21)) == 0 && downloadStatus instanceof app.download2.DownloadState
                ? (app.download2.DownloadState) downloadStatus : m.getDownloadStatus(),
            (mask2 & (1 << 4)) == 0 ? available : m.getAvailable(),
            m.getNumber(), m.getRank(), m.getEpisodeNumber(), m.getSeasonNumber(), m.getCommenters(),
            (mask1 & (1 << 27)) == 0 ? audioLinkWithMusicRemoved : m.getAudioLinkWithMusicRemoved(),
            (mask1 & (1 << 28)) == 0 ? withoutMusic : m.getWithoutMusic(),
            m.getWithMusicLink(), m.getLocked(), m.getAttachment(), m.getCategories(),
            (mask2 & (1 << 1)) == 0 ? favorite : m.getFavorite(),
            m.getRelatedItems(), m.getTags(), m.getProgramId());
    }

    /** O: the suggested-users list (see UsersSuggestionsList): state, load-users / user-click / follow callbacks. */
    public static void O(app.suggestionsui.UsersSuggestionsUiState state, Object getUsersToFollow, Object onUserClick,
                         Object onFollowClicked, androidx.compose.runtime.Composer composer, int changed) {
        UsersSuggestionsList.show(state, getUsersToFollow, onUserClick, onFollowClicked, composer, changed);
    }

    /** e0: whether the action opens the music-removal (PriraRa) dialog, so a screen keeps it in its dialog state. */
    public static boolean e0(app.episode.MediaAction action) {
        return action instanceof app.episode.ShowPriraRa || action instanceof app.episode.ShowPriraRaCountDown;
    }
}
