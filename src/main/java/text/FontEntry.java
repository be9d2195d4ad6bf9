/*
 * Pairs a font family and style with a mutable typeface field that the constructor leaves null.
 */
package text;

import android.graphics.Typeface;

public final class FontEntry {
    public Typeface typeface;
    public final String family;
    public final String style;

    public FontEntry(String family, String name, String style) {
        this.family = family;
        this.style = style;
    }
}
