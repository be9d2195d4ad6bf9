package me;

import androidx.compose.runtime.Composer;
import android.view.View;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.res.StringResources_androidKt;
import android.view.ViewGroup;
import com.google.common.base.Strings;

/**
 * R8-merged facade: its androidx.compose.ui.res string members, G = Guava Strings.lenientFormat,
 * v = findChildViewById (as androidx.viewbinding.ViewBindings), and b = the cached Filled.Search icon (built once by its caller). The other
 * members are app code.
 */
public final class d_2 {
    private d_2() {}

    /** q: the episodes section as a list (com.bumptech.glide.EpisodeListRows, lowered). */
    public static void q(app.home.model.EpisodesSectionUIModel section, kotlin.jvm.functions.Function1<?, ?> onSectionItemClick,
            kotlin.jvm.functions.Function1<?, ?> onClick, kotlin.jvm.functions.Function1<?, ?> onLongClick,
            kotlin.jvm.functions.Function0<?> onPlayClick, androidx.compose.ui.Modifier modifier,
            kotlin.jvm.functions.Function1<?, ?> onMoreClick, kotlin.jvm.functions.Function1<?, ?> onPlayPauseClick,
            Composer composer, int changed) {
        com.bumptech.glide.EpisodeListRows.show(section, onSectionItemClick, onClick, onLongClick, onPlayClick, modifier,
                onMoreClick, onPlayPauseClick, composer, changed);
    }

    /** m: the playlists section's row of cards (com.bumptech.glide.PlaylistCardsRow, lowered). */
    public static void m(app.home.model.PlaylistsSectionUIModel section, kotlin.jvm.functions.Function1<?, ?> onItemClick,
            kotlin.jvm.functions.Function1<?, ?> onPlaylistClicked, androidx.compose.ui.Modifier modifier, Composer composer,
            int changed) {
        com.bumptech.glide.PlaylistCardsRow.show(section, onItemClick, onPlaylistClicked, modifier, composer, changed);
    }

    /** a: a screen's loading state (com.bumptech.glide.AccountProfileForm.loading, lowered). */
    public static void a(int changed, Composer composer) {
        com.bumptech.glide.AccountProfileForm.loading(changed, composer);
    }

    /** b: the episode card's open options menu (com.bumptech.glide.EpisodeOptionsMenu, lowered). */
    public static void b(Object options, androidx.compose.ui.Modifier modifier, float offset,
            kotlin.jvm.functions.Function0<?> onDismiss, Composer composer, int changed, int mask) {
        com.bumptech.glide.EpisodeOptionsMenu.show(options, modifier, offset, onDismiss, composer, changed, mask);
    }

    /** P: a playlist as its content card (app.mappers.Mappers.toPlaylistCard, same arguments). */
    public static app.cardmodels.CardModel P(app.home.model2.Playlist playlist, String subtitle, int mask) {
        return app.mappers.Mappers.INSTANCE.toPlaylistCard(playlist, subtitle, mask);
    }

    /** s: a user's handle as the profile cards carry it (null when missing or blank). */
    public static String s(String handle) {
        return handle == null || handle.trim().isEmpty() ? null : handle;
    }

    /** Cache of the Filled.Search icon vector; null until first built. */
    public static ImageVector b;

    /** Strings.lenientFormat(template, args). */
    public static String G(String template, Object... args) {
        return Strings.lenientFormat(template, args);
    }

    /** findChildViewById(rootView, id): the first direct child's findViewById(id) that is not null. */
    @SuppressWarnings("unchecked")
    public static <T extends View> T v(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) return null;
        ViewGroup group = (ViewGroup) rootView;
        for (int i = 0; i < group.getChildCount(); i++) {
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) return (T) found;
        }
        return null;
    }

    /** stringResource(id). */
    public static String J(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    /** stringResource(id, formatArgs). */
    public static String K(int id, Object[] args, Composer composer) {
        return StringResources_androidKt.stringResource(id, args, composer, 64);
    }

    /** pluralStringResource(id, count, formatArgs). */
    public static String H(int id, int count, Object[] args, Composer composer) {
        return StringResources_androidKt.pluralStringResource(id, count, args, composer, 512);
    }

    /** k: a home section's vertical episode list (see EpisodeListContent); the Object slots are defaulted options. */
    public static void k(java.util.List<?> items, kotlin.jvm.functions.Function1<?, ?> onTogglePlay,
            kotlin.jvm.functions.Function1<?, ?> onItemClicked, androidx.compose.ui.Modifier modifier,
            androidx.compose.foundation.layout.PaddingValues contentPadding,
            kotlin.jvm.functions.Function1<?, ?> onContextActionClicked, Object header, boolean showRank, boolean enabled,
            Object footer, boolean scrollable, Composer composer, int changed, int changed1, int defaults) {
        EpisodeListContent.draw(items, onTogglePlay, onItemClicked, modifier, contentPadding, onContextActionClicked, enabled, composer);
    }

    /** j: the downloads list with its header row (see DownloadsListContent). */
    public static void j(java.util.List<?> items, kotlin.jvm.functions.Function1<?, ?> onTogglePlaying,
            androidx.compose.ui.input.nestedscroll.NestedScrollConnection scrollConnection,
            kotlin.jvm.functions.Function1<?, ?> onContextActionClicked, kotlin.jvm.functions.Function1<?, ?> onEpisode,
            kotlin.jvm.functions.Function1<?, ?> onScrollDirectionChanged, Object header, Composer composer, int changed) {
        DownloadsListContent.draw(items, onTogglePlaying, scrollConnection, onContextActionClicked, onEpisode,
                onScrollDirectionChanged, header, composer);
    }
}
