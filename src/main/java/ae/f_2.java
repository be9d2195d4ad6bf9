package ae;

import android.content.res.Configuration;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/**
 * R8-merged holder: d0 = kotlin.ResultKt.throwOnFailure; Y / R / j0 = rememberScrollState, horizontalScroll, verticalScroll; N/O = screen height/width in dp from the current
 * Configuration; L = the width of one grid item of at least minWidth dp across the screen.
 */
public final class f_2 {
    private f_2() {}

    /** Result.throwOnFailure(): rethrows when result is a failed kotlin.Result. */
    public static void d0(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    private static Configuration configuration(Composer composer) {
        return (Configuration) composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration());
    }

    /** Screen height in dp. */
    public static float N(Composer composer) {
        return (float) configuration(composer).screenHeightDp;
    }

    /** Screen width in dp. */
    public static float O(Composer composer) {
        return (float) configuration(composer).screenWidthDp;
    }

    /**
     * Width (dp) of one item when as many items of at least minWidth fit across the screen, with 16 dp edge padding
     * and 16 dp between items.
     */
    public static float L(float minWidth, Composer composer) {
        float available = O(composer) - 32f;
        int columns = Math.max(1, (int) ((available + 16f) / (minWidth + 16f)));
        return (available - 16f * (columns - 1)) / columns;
    }

    /** Y = rememberScrollState() (initial 0). */
    public static androidx.compose.foundation.ScrollState Y(Composer composer) {
        return androidx.compose.foundation.ScrollKt.rememberScrollState(0, composer, 0, 1);
    }

    /** R = modifier.horizontalScroll(state) with the library defaults (enabled, no fling override, not reversed). */
    public static androidx.compose.ui.Modifier R(androidx.compose.ui.Modifier modifier, androidx.compose.foundation.ScrollState state) {
        return androidx.compose.foundation.ScrollKt.horizontalScroll(modifier, state, true, null, false);
    }

    /** j0 = verticalScroll(state, enabled, flingBehavior, reverseScrolling) in its `$default` form (mask bits 2/4/8 keep the defaults). */
    public static androidx.compose.ui.Modifier j0(androidx.compose.ui.Modifier modifier, androidx.compose.foundation.ScrollState state, boolean enabled, int mask) {
        return androidx.compose.foundation.ScrollKt.verticalScroll(modifier, state, (mask & 2) != 0 || enabled, null, false);
    }

    /** s: calls onScrollEnd each time the grid in state scrolls to its last item (see ScrollEndEffect). */
    public static void s(Object state, kotlin.jvm.functions.Function1<?, ?> onScrollEnd, Composer composer, int changed) {
        ScrollEndEffect.attach(state, onScrollEnd, composer, changed);
    }

    /** r: calls onScrollDirectionChanged with the list's scroll direction (FORWARD = down) as it changes (see ScrollDirectionEffect). */
    public static void r(Object state, kotlin.jvm.functions.Function1<?, ?> onScrollDirectionChanged, Composer composer, int changed) {
        ScrollDirectionEffect.attach(state, onScrollDirectionChanged, composer, changed);
    }

    /** Uri.toFile(): the File of a file:// uri (IllegalArgumentException for any other scheme). */
    public static java.io.File f0(android.net.Uri uri) {
        return androidx.core.net.UriKt.toFile(uri);
    }
}
