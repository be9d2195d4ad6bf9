/*
 * Holds a char progression with step 1 and hands a fresh CharRangeIterator over start to
 * endInclusive to each iterator call; the stored end comes from a helper given start, end and step
 * 1.
 */
package app.chars;

import java.util.Iterator;

public abstract class CharProgression implements Iterable, kotlin.jvm.internal.markers.KMappedMarker {
    public final char endInclusive;
    public final char start;
    public final int step;

    public CharProgression(char start, char endInclusive) {
        this.start = start;
        this.endInclusive = (char) app.feature.S_2.Q(start, endInclusive, 1);
        this.step = 1;
    }

    @Override
    public final Iterator iterator() {
        return new CharRangeIterator(this.start, this.endInclusive, this.step);
    }
}
