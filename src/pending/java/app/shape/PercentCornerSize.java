/*
 * A corner size given as a percent of the component. The constructor rejects values below 0 or
 * above 100, and toPixels scales the value SizeUtils.minDimension takes from the packed size.
 */
package app.shape;

import app.geometry.SizeUtils;
import androidx.compose.ui.unit.Density;

public final class PercentCornerSize implements CornerSize {
    public final float percent;

    public PercentCornerSize(float f) {
        this.percent = f;
        // Both bounds are inclusive, so 0 and 100 are accepted.
        if (!(f < 0.0f)) {
            float f2 = 100.0f;
            if (!(f > f2)) {
                return;
            }
        }
        IllegalArgumentException illegalArgumentException = new IllegalArgumentException("The percent should be in the range of [0, 100]");
        throw illegalArgumentException;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        return object instanceof PercentCornerSize && Float.compare(this.percent, ((PercentCornerSize)object).percent) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.percent);
    }

    @Override
    public final float toPixels(long l, Density density) {
        float f = SizeUtils.minDimension(l);
        float f2 = this.percent;
        float f3 = 100.0f;
        // With percent 25 and a derived dimension of 80, this is 25 / 100 * 80 = 20; the Density
        // argument is not used.
        return f2 / f3 * f;
    }

    @Override
    public final String toString() {
        return "CornerSize(size = " + this.percent + "%)";
    }
}
