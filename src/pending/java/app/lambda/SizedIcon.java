/*
 * Composable icon content with a fixed size and tint, in two forms picked by the constructor. The
 * VectorImage constructor sets classId 0 and draws that image, described by string resource
 * 2131952528. The IconSource constructor sets classId 1 and draws the image that IconSource.icon
 * returns for the composer, with no description. Both forms size the icon through
 * androidx.compose.foundation.layout.d_2.k with the stored size, and both skip drawing when the
 * flags allow.
 */
package app.lambda;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.graphics.VectorImage;
import app.model.IconSource;
import app.resources.Strings;
import androidx.compose.material.icons.Icons;
import androidx.compose.ui.Modifier;
import app.ui.UiModifier;

public final class SizedIcon implements Function2 {
    public final int classId;
    public final float size;
    /**
     * Typed as Object because it holds either a VectorImage or an IconSource. The cast in invoke
     * relies on classId matching the constructor that was used.
     */
    public final Object icon;
    public final long tint;

    public SizedIcon(float size, VectorImage icon, long tint) {
        classId = 0;
        this.size = size;
        this.icon = icon;
        this.tint = tint;
    }

    public SizedIcon(IconSource icon, float size, long tint) {
        classId = 1;
        this.icon = icon;
        this.size = size;
        this.tint = tint;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (classId) {
            case 0:
                {
                    Composer composer = (Composer) o;
                    if ((((Number) o1).intValue() & 0xb) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        String description = Strings.resource(2131952528, composer);
                        UiModifier modifier = androidx.compose.foundation.layout.d_2.k(androidx.compose.ui.Modifier.Companion, size);
                        Icons.vectorIcon((VectorImage) icon, description, modifier, tint, composer, 0, 0);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) o;
                    if ((((Number) o1).intValue() & 0xb) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The icon is resolved from the source during composition, each time this
                        // branch runs.
                        Icons.vectorIcon(((IconSource) icon).icon(composer), null, androidx.compose.foundation.layout.d_2.k(androidx.compose.ui.Modifier.Companion, size), tint, composer,
                                48, 0);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
