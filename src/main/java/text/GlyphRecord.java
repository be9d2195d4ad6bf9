/*
 * Describes one character's glyph, with its shapes and width, in a font family and style. Its hash
 * uses only character, family and style, and the static hashFor gives the same value without
 * building a record.
 */
package text;

import hashing.HashCombiner;

import java.util.ArrayList;

public final class GlyphRecord {
    public final ArrayList shapes;
    public final char character;
    public final double width;
    public final String style;
    public final String fontFamily;

    public GlyphRecord(ArrayList shapes, char character, double width, String style, String fontFamily) {
        this.shapes = shapes;
        this.character = character;
        this.width = width;
        this.style = style;
        this.fontFamily = fontFamily;
    }

    public static int hashFor(char character, String fontFamily, String style) {
        // For example, 'A' (65) starts at 65 * 31 = 2015 before the family is mixed in. The
        // style's hash is then added, so a null style throws NullPointerException.
        int result = HashCombiner.combine(character * 31, 31, fontFamily);
        return style.hashCode() + result;
    }

    @Override
    public final int hashCode() {
        return hashFor(character, fontFamily, style);
    }
}
