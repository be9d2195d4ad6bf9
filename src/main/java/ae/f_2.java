package ae;

import android.content.res.Configuration;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/**
 * R8-merged holder: d0 = kotlin.ResultKt.throwOnFailure; N/O = screen height/width in dp from the current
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
}
