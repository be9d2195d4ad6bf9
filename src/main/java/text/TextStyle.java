/*
 * Mutable set of text drawing settings whose hash mixes text, font name, font size, alignment,
 * letter spacing, line spacing and text colour. The stroke, baseline, origin and offset fields
 * leave the hash unchanged.
 */
package text;

import android.graphics.PointF;

import enums.EnumInts;
import hashing.HashCombiner;

public final class TextStyle {
    public String text;
    public String fontName;
    public float fontSize;
    public int alignment;
    public int letterSpacing;
    public float lineSpacing;
    public float baseline;
    public int textColor;
    public int strokeColor;
    public float strokeWidth;
    public boolean strokeOnTop;
    public PointF origin;
    public PointF offset;

    @Override
    public final int hashCode() {
        // fontSize is added as a float and the sum is cast to int before the next multiply. A null
        // text throws NullPointerException here.
        int result = (int) (HashCombiner.combine(text.hashCode() * 31, 31, fontName) + fontSize) * 31;
        result = (EnumInts.ordinal(alignment) + result) * 31 + letterSpacing;
        long bits = Float.floatToRawIntBits(lineSpacing);
        return (result * 31 + (int) (bits ^ bits >>> 32)) * 31 + textColor;
    }
}
