/*
 * A Java-callable wrapper that remembers a VectorPainter for an ImageVector in the caller's
 * composition.
 */
package u0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.VectorPainter;
import androidx.compose.ui.graphics.vector.VectorPainterKt;

/** R8-merged holder: c = rememberVectorPainter(image) in its lowered form. */
public final class b_2 {
    private b_2() {}

    public static VectorPainter c(ImageVector image, Composer composer) {
        // Passes 0 for the changed-flags parameter that follows the composer.
        return VectorPainterKt.rememberVectorPainter(image, composer, 0);
    }
}
