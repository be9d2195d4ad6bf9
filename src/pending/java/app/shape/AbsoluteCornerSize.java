/*
 * A corner size fixed in dp: toPixels ignores the packed component size and converts size through
 * the given Density.
 */
package app.shape;

import androidx.compose.ui.unit.Density;
import app.unit.FloatUtils;

public final class AbsoluteCornerSize implements CornerSize {
    public final float size;

    public AbsoluteCornerSize(float f) {
        this.size = f;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Only another AbsoluteCornerSize can be equal, judged by FloatUtils.areEqual on the two
        // sizes.
        if (object instanceof AbsoluteCornerSize && FloatUtils.areEqual(this.size, ((AbsoluteCornerSize)object).size)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.size);
    }

    @Override
    public final float toPixels(long l, Density density) {
        return density.toPx(this.size);
    }

    @Override
    public final String toString() {
        // A size of 4 prints as CornerSize(size = 4.0.dp).
        return "CornerSize(size = " + this.size + ".dp)";
    }
}
