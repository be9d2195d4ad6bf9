package ae;

import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Library members of this R8-merged holder: K = Modifier.clip(shape), M = StateFlow.collectAsState(),
 * W = lazy(mode, initializer), X = lazy(initializer), n = Image(painter, ...) in its lowered form without the
 * colorFilter parameter (R8 dropped it: always the default). Its other members are app code.
 */
public final class e_2 {
    private e_2() {}

    /** m0: a podcast episode as the home sections' episode card (com.bumptech.glide.PodcastEpisodeCards). */
    public static episode.ui.EpisodeUIModel m0(app.home.model2.PodcastEpisode episode, boolean isPlaying,
            boolean isCurrent, int mask) {
        return com.bumptech.glide.PodcastEpisodeCards.toEpisodeUiModel(episode, isPlaying, isCurrent);
    }


    /** w: a details screen's list under a collapsing header (com.bumptech.glide.CollapsingHeaderList, lowered). */
    public static void w(Modifier modifier, float headerHeight, float minHeaderHeight,
            androidx.compose.foundation.layout.PaddingValues contentPadding, Object state, Object onScrollChanged,
            Object topBar, Object content, Composer composer, int changed) {
        com.bumptech.glide.CollapsingHeaderList.show(modifier, headerHeight, minHeaderHeight, contentPadding, state,
                onScrollChanged, topBar, content, composer, changed);
    }

    public static Modifier K(Modifier modifier, Shape shape) {
        return ClipKt.clip(modifier, shape);
    }

    public static <T> State<T> M(StateFlow<? extends T> flow, Composer composer) {
        return SnapshotStateKt.collectAsState(flow, EmptyCoroutineContext.INSTANCE, composer, 0, 0);
    }

    public static <T> Lazy<T> W(LazyThreadSafetyMode mode, Function0<? extends T> initializer) {
        return LazyKt.lazy(mode, initializer);
    }

    public static <T> Lazy<T> X(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }

    public static void n(Painter painter, String contentDescription, Modifier modifier, Alignment alignment,
            ContentScale contentScale, float alpha, Composer composer, int changed, int defaults) {
        ImageKt.Image(painter, contentDescription, modifier, alignment, contentScale, alpha, null, composer, changed,
                defaults | 0x40);
    }

    /** b = AnimatedVisibility(visible, modifier, enter, exit, label, content) as the library pager calls it (same as c). */
    public static void b(boolean visible, Modifier modifier, Object enter, Object exit, String label, Object content,
            Composer composer, int changed, int mask) {
        c(visible, modifier, enter, exit, label, content, composer, changed, mask);
    }

    /**
     * c = AnimatedVisibility(visible, modifier, enter, exit, label, content) in its lowered form: the
     * library's own `$default` mask (modifier 2, label 16) is passed on unchanged.
     */
    @SuppressWarnings("unchecked")
    public static void c(boolean visible, Modifier modifier, Object enter, Object exit, String label, Object content,
            Composer composer, int changed, int mask) {
        androidx.compose.animation.AnimatedVisibilityKt.AnimatedVisibility(visible,
                modifier == null ? Modifier.Companion : modifier,
                (androidx.compose.animation.EnterTransition) enter, (androidx.compose.animation.ExitTransition) exit,
                label == null ? "AnimatedVisibility" : label,
                (kotlin.jvm.functions.Function3<? super androidx.compose.animation.AnimatedVisibilityScope, ? super Composer, ? super Integer, kotlin.Unit>) content,
                composer, changed, mask);
    }

    /**
     * j = Dialog(onDismissRequest, properties, content) in its lowered form (the library's own mask is
     * passed on: properties 2).
     */
    @SuppressWarnings("unchecked")
    public static void j(Function0<?> onDismissRequest, androidx.compose.ui.window.DialogProperties properties,
            Object content, Composer composer, int changed, int mask) {
        androidx.compose.ui.window.AndroidDialog_androidKt.Dialog((Function0<kotlin.Unit>) onDismissRequest,
                properties == null ? new androidx.compose.ui.window.DialogProperties() : properties,
                (kotlin.jvm.functions.Function2<? super Composer, ? super Integer, kotlin.Unit>) content,
                composer, changed, mask);
    }

    /**
     * o = Image(painter, contentDescription, modifier) with the library defaults for the rest
     * (alignment Center, contentScale Fit, alpha 1, no colorFilter), in its lowered form.
     */
    public static void o(Painter painter, String contentDescription, Modifier modifier, Composer composer, int changed,
            int mask) {
        ImageKt.Image(painter, contentDescription, modifier == null ? Modifier.Companion : modifier,
                Alignment.Companion.getCenter(), ContentScale.Companion.getFit(), 1.0f, null, composer, changed,
                (mask & 0x7) | 0x78);
    }

    /** c0 = rememberSnapFlingBehavior(lazyGridState) (default snap position: item centre), in its lowered form. */
    public static androidx.compose.foundation.gestures.FlingBehavior c0(
            androidx.compose.foundation.lazy.grid.LazyGridState state, Composer composer) {
        return androidx.compose.foundation.gestures.snapping.LazyGridSnapLayoutInfoProviderKt.rememberSnapFlingBehavior(
                state, androidx.compose.foundation.gestures.snapping.SnapPosition.Center.INSTANCE, composer, 0, 0);
    }

    /** v: the dialogs' themed surface around content (see SurfaceContent). */
    public static void v(androidx.compose.ui.Modifier modifier, Object content, Composer composer, int changed) {
        SurfaceContent.draw(modifier, content, composer, changed);
    }
}
