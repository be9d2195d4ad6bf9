/*
 * Compose content that draws one fixed string in one of three ways, picked by kind when the object
 * is built. Each invoke receives the Composer and the changed flags, draws when the group cannot
 * be skipped, otherwise calls skipToGroupEnd, and returns Unit whichever branch ran.
 */
package app.common;

import S.O1_2;
import androidx.compose.material3.Typography;
import S.W1_2;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LabelTextContent implements Function2 {
    /**
     * 0 and 1 have their own cases; every other value, negative ones included, takes the default
     * case.
     */
    public final int kind;
    public final String text;

    public LabelTextContent(String text, int kind) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public final Object invoke(Object composerVal, Object changedVal) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) composerVal;
                int changed = ((Number) changedVal).intValue();
                // Draw unless nothing changed and the composer may skip this group.
                if ((changed & 0xB) != 2 || !composer.getSkipping()) {
                    androidx.core.widget.d_2.S(this.text, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerVal;
                int changed = ((Number) changedVal).intValue();
                if ((changed & 0xB) != 2 || !composer.getSkipping()) {
                    O1_2.b(this.text, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerVal;
                int changed = ((Number) changedVal).intValue();
                if ((changed & 0xB) != 2 || !composer.getSkipping()) {
                    // Reads the Typography that composer.consume returns for W1_2.a and derives a
                    // long from its bodyMedium style, so this case follows whatever typography is
                    // provided where it composes.
                    Typography config = (Typography) composer.consume(W1_2.a);
                    long textColor = S.ThemeFields.fontSize(config.getBodyMedium());
                    Modifier modifier = androidx.compose.foundation.layout.d_2.c;
                    // Compared with case 1, this call fills the second and fourth slots with the
                    // modifier and the derived long, and passes different trailing integers.
                    O1_2.b(this.text, modifier, 0L, textColor, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 131060);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
