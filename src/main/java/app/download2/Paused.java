/*
 * Records a paused download together with the float progress it reached. PausedCompanion supplies
 * its serializer.
 */
package app.download2;

import be.g0_2;
import kotlinx.serialization.Serializable;

@Serializable
public final class Paused extends DownloadState {

    public static final PausedCompanion Companion = new PausedCompanion();

    public final float progress;

    public Paused(float progress) {
        this.progress = progress;
    }

    // Used when deserializing; fails if the progress field was not read
    public Paused(float progress, int seenFields) {
        // Bit 0 of seenFields marks that progress was decoded. For example, seenFields 1 or 3
        // passes this check, while 0 or 2 masks to 0 and takes the error path.
        if (1 != (seenFields & 1)) {
            g0_2.i(PausedStateSerializer.INSTANCE.getDescriptor(), seenFields, 1);
            throw null;
        }
        this.progress = progress;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Paused)) {
            return false;
        }
        Paused that = (Paused) other;
        // Float.compare treats NaN as equal to itself and 0.0f as unequal to -0.0f, which matches
        // Float.hashCode.
        return Float.compare(progress, that.progress) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(progress);
    }

    @Override
    public String toString() {
        return "Paused(progress=" + progress + ')';
    }

}
